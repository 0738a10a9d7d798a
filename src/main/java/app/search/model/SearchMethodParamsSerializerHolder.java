/*
 * Returns the single SearchMethodParamsSerializer instance, so every caller shares one serializer
 * for SearchMethodParams instead of constructing its own.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchMethodParamsSerializerHolder {
    public SearchMethodParamsSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<SearchMethodParams> serializer() {
        return SearchMethodParamsSerializer.INSTANCE;
    }
}
