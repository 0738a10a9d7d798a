/*
 * Returns the shared SearchFilterValueSerializer singleton as the serializer for
 * SearchFilterValue.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchFilterValueCompanion {
    @NotNull
    public final KSerializer<SearchFilterValue> serializer() {
        return SearchFilterValueSerializer.INSTANCE;
    }
}
