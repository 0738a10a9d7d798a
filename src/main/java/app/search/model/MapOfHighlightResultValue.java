/*
 * Wraps a map as one HighlightResultMapValue; equality and hashing defer to the map, and the
 * companion supplies the serializer.
 */
package app.search.model;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MapOfHighlightResultValue implements HighlightResultMapValue {
    
    @NotNull
    public static final MapOfHighlightResultValueCompanion Companion = new MapOfHighlightResultValueCompanion();
    
    /**
     * The lazy slot holds the map serializer, which is created on first access. PUBLICATION mode
     * may run the factory more than once under contention but keeps a single result.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DictionarySerializerFactory(21))};
    public final Map value;

    public MapOfHighlightResultValue(Map map) {
        this.value = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another MapOfHighlightResultValue whose map holds the same entries.
        if (obj instanceof MapOfHighlightResultValue) {
            return this.value.equals(((MapOfHighlightResultValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "MapOfkotlinStringHighlightResultValue(value=" + this.value + ")";
    }
}
