/*
 * Marks a type serialized through SealedValueSerializer and exposes
 * SearchRequestMarkerCompanion.INSTANCE as its Companion constant.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = SealedValueSerializer.class)
public interface SearchRequestMarker {
    @NotNull
    public static final SearchRequestMarkerCompanion Companion = SearchRequestMarkerCompanion.INSTANCE;
}
