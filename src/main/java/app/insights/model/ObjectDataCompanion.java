/*
 * Exposes the shared ObjectDataSerializer instance as the serializer for ObjectData.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ObjectDataCompanion {
    @NotNull
    public final KSerializer<ObjectData> serializer() {
        return ObjectDataSerializer.INSTANCE;
    }
}
