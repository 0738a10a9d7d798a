/*
 * Gives callers the single shared serializer for ClickedObjectIdsAfterSearch, so every lookup
 * returns the same INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ClickedObjectIdsAfterSearchCompanion {

    @NotNull
    public KSerializer<ClickedObjectIdsAfterSearch> serializer() {
        return ClickedObjectIdsAfterSearchSerializer.INSTANCE;
    }
}
