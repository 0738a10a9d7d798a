/*
 * Supplies the QueryOptions serializer as a new SealedValueSerializer built with argument 15, so
 * each call returns a separate instance.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QueryOptionsCompanion {
    public static final QueryOptionsCompanion INSTANCE = new QueryOptionsCompanion();

    @NotNull
    public final KSerializer<QueryOptions> serializer() {
        return new SealedValueSerializer(15);
    }
}
