/*
 * serializer() returns the shared CurrentSessionSerializer.INSTANCE, typed as the KSerializer for
 * CurrentSession.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HighlightCompanion {
    @NotNull
    public final KSerializer<CurrentSession> serializer() {
        return CurrentSessionSerializer.INSTANCE;
    }
}
