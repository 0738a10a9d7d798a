/*
 * Hands out the shared ConvertedObjectIDsAfterSearchSerializer singleton as the serializer for
 * ConvertedObjectIDsAfterSearch values.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConvertedObjectIDsAfterSearchCompanion {
    @NotNull
    public final KSerializer<ConvertedObjectIDsAfterSearch> serializer() {
        return ConvertedObjectIDsAfterSearchSerializer.INSTANCE;
    }
}
