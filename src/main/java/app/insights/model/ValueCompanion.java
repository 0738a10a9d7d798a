/*
 * Supplies the serializer for Value, building a new SealedValueSerializer on every call instead of
 * caching one.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueCompanion {

    @NotNull
    public static final ValueCompanion INSTANCE = new ValueCompanion();

    @NotNull
    public KSerializer<Value> serializer() {
        return new SealedValueSerializer(3);
    }
}
