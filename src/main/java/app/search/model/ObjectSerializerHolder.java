/*
 * Supplies the SearchObject serializer by creating a new SealedValueSerializer with argument 4 on
 * every call, so callers never share an instance.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ObjectSerializerHolder {
    public static final ObjectSerializerHolder INSTANCE = new ObjectSerializerHolder();

    @NotNull
    public final KSerializer<SearchObject> serializer() {
        return new SealedValueSerializer(4);
    }
}
