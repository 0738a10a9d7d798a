/*
 * Provides a singleton whose serializer() builds a new SealedValueSerializer with argument 2,
 * typed for Price, on every call.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InsightsEventCompanion {
    public static final InsightsEventCompanion INSTANCE = new InsightsEventCompanion();

    @NotNull
    public final KSerializer<Price> serializer() {
        return new SealedValueSerializer(2);
    }
}
