/*
 * Supplies the serializer for SearchModel, returning the single shared
 * SearchModelSerializer.INSTANCE on every call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchModelCompanion {
    @NotNull
    public final KSerializer<SearchModel> serializer() {
        return SearchModelSerializer.INSTANCE;
    }
}
