/*
 * Exposes the shared ConvertedObjectIDsSerializer instance as the serializer for
 * ConvertedObjectIDs.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConvertedObjectIDsCompanion {
    @NotNull
    public final KSerializer<ConvertedObjectIDs> serializer() {
        return ConvertedObjectIDsSerializer.INSTANCE;
    }
}
