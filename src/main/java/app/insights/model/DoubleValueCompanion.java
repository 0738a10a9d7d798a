/*
 * Gives callers the shared DoubleValue serializer INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DoubleValueCompanion {

    @NotNull
    public KSerializer<DoubleValue> serializer() {
        return DoubleValueSerializer.INSTANCE;
    }
}
