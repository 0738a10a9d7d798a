/*
 * serializer() returns the shared ConfigSerializer.INSTANCE singleton, so no new serializer is
 * built per call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
    @NotNull
    public final KSerializer<Config> serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
