/*
 * Holds a single shared companion whose serializer method returns the serializer for
 * InfiniteScrollListener values.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import app.insights.model.SealedValueSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    public static final ModelCompanion INSTANCE = new ModelCompanion();

    @NotNull
    public final KSerializer<InfiniteScrollListener> serializer() {
        // Each call builds a new SealedValueSerializer(5) instead of reusing one instance.
        return new SealedValueSerializer(5);
    }
}
