/*
 * Wraps a list as one QueryLanguages value, taking its equality, hashing and text from that list.
 */
package app.search.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ListOfSupportedLanguageValue implements QueryLanguages {
    
    @NotNull
    public static final SearchFilterSerializerHolder Companion = new SearchFilterSerializerHolder();
    
    /**
     * The one-slot lazy array supplies the list serializer. PUBLICATION mode lets concurrent first
     * reads each run the factory, but only the first result is stored and returned.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, 
                    new OperationSerializerFactory(9))};
    public final List value;

    public ListOfSupportedLanguageValue(List list) {
        this.value = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the other object is also a ListOfSupportedLanguageValue and the two
        // lists match element by element, in order.
        if (obj instanceof ListOfSupportedLanguageValue) {
            return this.value.equals(((ListOfSupportedLanguageValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.security.crypto.a_2.n("ListOfSupportedLanguageValue(value=", ")", this.value);
    }
}
