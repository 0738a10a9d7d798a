/*
 * Supplies the SearchFilters serializer by building a new SealedValueSerializer with argument 17
 * on each call, rather than reusing one.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchFiltersCompanion {
    public static final SearchFiltersCompanion INSTANCE = new SearchFiltersCompanion();

    @NotNull
    public final KSerializer<SearchFilters> serializer() {
        return new SealedValueSerializer(17);
    }
}
