/*
 * Exposes the shared StringValueSerializer instance as the serializer for StringValue.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueCompanion {
    @NotNull
    public final KSerializer<StringValue> serializer() {
        return StringValueSerializer.INSTANCE;
    }
}
