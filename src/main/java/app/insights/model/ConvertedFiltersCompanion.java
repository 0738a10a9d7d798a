/*
 * Hands callers the one shared ConvertedFilters serializer INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConvertedFiltersCompanion {

    @NotNull
    public KSerializer<ConvertedFilters> serializer() {
        return ConvertedFiltersSerializer.INSTANCE;
    }
}
