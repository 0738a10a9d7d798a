/*
 * Returns the shared ValueSerializerTargetSerializer instance as the serializer for the
 * ValueSerializerTarget type.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializerHolder {
    public ValueSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<ValueSerializerTarget> serializer() {
        return ValueSerializerTargetSerializer.INSTANCE;
    }
}
