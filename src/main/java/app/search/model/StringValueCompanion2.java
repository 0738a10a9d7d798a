/*
 * Supplies the serializer for StringValue2, returning the single shared
 * StringValueSerializer2.INSTANCE on every call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueCompanion2 {
    @NotNull
    public final KSerializer<StringValue2> serializer() {
        return StringValueSerializer2.INSTANCE;
    }
}
