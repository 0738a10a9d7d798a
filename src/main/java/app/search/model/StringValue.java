/*
 * Wraps one string as a ProductAdapter value, taking its equality and hashing from that string.
 */
package app.search.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StringValue implements ProductAdapter {
    @NotNull
    public static final StringValueCompanion Companion = new StringValueCompanion();
    
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another StringValue whose string matches character for character; an
        // object of any other type is never equal.
        if (obj instanceof StringValue) {
            return value.equals(((StringValue) obj).value);
        }
        return false;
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
