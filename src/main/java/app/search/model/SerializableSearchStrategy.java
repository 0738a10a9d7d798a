/*
 * Marks the types that implement this interface for serialization through SealedValueSerializer,
 * and exposes the shared companion instance as the Companion constant.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = SealedValueSerializer.class)
public interface SerializableSearchStrategy {
    @NotNull
    SerializableSearchStrategyCompanion Companion = SerializableSearchStrategyCompanion.INSTANCE;
}
