/*
 * Wraps a single string as a Value. Equality and the hash code depend only on that string, so two
 * wrappers holding equal text are interchangeable as map or set keys. Its Companion returns
 * StringValueSerializer.INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StringValue implements Value {
    public final String value;

    @NotNull
    public static final StringValueCompanion Companion = new StringValueCompanion();

    public StringValue(String str) {
        super();
        value = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringValue)) return false;

        return value.equals(((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.StringJoins.m("StringValue(value=", value, ")");
    }
}
