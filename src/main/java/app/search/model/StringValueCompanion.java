/*
 * Gives StringValue the shared StringValueSerializer singleton as its serializer on every call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueCompanion {
    
    @NotNull
    public final KSerializer<StringValue> serializer() {
        return StringValueSerializer.INSTANCE;
    }
}
