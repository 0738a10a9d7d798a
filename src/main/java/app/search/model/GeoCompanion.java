/*
 * Singleton whose serializer() returns a new SealedValueSerializer(11), typed for Pagination, so
 * two calls never return the same object.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GeoCompanion {

    @NotNull
    public static final GeoCompanion INSTANCE = new GeoCompanion();

    @NotNull
    public final KSerializer<Pagination> serializer() {
        return new SealedValueSerializer(11);
    }
}
