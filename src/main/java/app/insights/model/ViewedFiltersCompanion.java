/*
 * Returns the shared ViewedFiltersSerializer singleton as the serializer for ViewedFilters values.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewedFiltersCompanion {
    @NotNull
    public final KSerializer<ViewedFilters> serializer() {
        return ViewedFiltersSerializer.INSTANCE;
    }
}
