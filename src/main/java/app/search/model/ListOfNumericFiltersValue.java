/*
 * Wraps a list as a serializable value whose equality, hash code and text form all come from that
 * list alone.
 */
package app.search.model;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ListOfNumericFiltersValue implements SerializableHolder {
    @NotNull
    public static final ListOfNumericFiltersValueCompanion Companion = new ListOfNumericFiltersValueCompanion();
    /**
     * A one-entry array whose element is set up with LazyThreadSafetyMode.PUBLICATION and
     * DictionarySerializerFactory(29). Under that mode, threads that race on the first read may
     * each run the factory, but all of them see one stored value.
     */
    public static final kotlin.g[] LAZY_SERIALIZERS = {kotlin.i.b(LazyThreadSafetyMode.PUBLICATION, new DictionarySerializerFactory(29))};
    public final List value;

    public ListOfNumericFiltersValue(List value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // The class is final, so equality needs another ListOfNumericFiltersValue whose list is
        // equal, which keeps equals in line with hashCode.
        return (other instanceof ListOfNumericFiltersValue) && this.value.equals(((ListOfNumericFiltersValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.security.crypto.a_2.n("ListOfNumericFiltersValue(value=", ")", this.value);
    }
}
