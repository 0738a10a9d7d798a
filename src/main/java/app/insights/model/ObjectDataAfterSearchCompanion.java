/*
 * Exposes the shared ObjectDataAfterSearchSerializer instance as the serializer for
 * ObjectDataAfterSearch.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ObjectDataAfterSearchCompanion {
    @NotNull
    public final KSerializer<ObjectDataAfterSearch> serializer() {
        return ObjectDataAfterSearchSerializer.INSTANCE;
    }
}
