/*
 * Returns the shared ValueSerializer singleton as the serializer for Value.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer<Value> serializer() {
        return ValueSerializer.INSTANCE;
    }
}
