/*
 * Maps an index fixed at construction to one serializer, which invoke() produces on demand through
 * the ConfirmationRequest interface. The index is final, so an instance always takes the same
 * branch. Cases that use new build a fresh object on each call. Cases that return INSTANCE fields
 * or companion serializers return whatever those supply. Most cases wrap an element serializer in
 * ArrayListSerializer, so the result handles a list of that element.
 */
package app.search.model;

import com.algolia.client.model.search.Acl;
import com.algolia.client.model.search.DictionaryAction;
import com.algolia.client.model.search.DictionaryEntryState;
import com.algolia.client.model.search.DictionaryEntryType;
import com.algolia.client.model.search.DictionaryType;
import com.algolia.client.model.search.EditType;
import com.algolia.client.model.search.EventStatus;
import com.algolia.client.model.search.EventType;
import com.algolia.client.model.search.ExactOnSingleWordQuery;
import com.algolia.client.model.search.LogType;
import com.algolia.client.model.search.MatchLevel;
import com.algolia.client.model.search.Mode;
import com.algolia.client.model.search.SupportedLanguage;
import com.algolia.client.model.search.TaskStatus;

import app.functions.ConfirmationRequest;
import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DictionarySerializerFactory implements ConfirmationRequest {
    /**
     * Selects the switch case in invoke(); slots 0 through 28 are listed, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int index;

    public DictionarySerializerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Several slots return equal serializers: 1, 2, 15, 17, 18 and 23 all give a list of
        // strings, so the slot number, not the result, tells callers apart.
        switch (this.index) {
            case 0:
                return new SealedValueSerializer(23);
            case 1:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(ProductCheckoutCallbackSerializer.INSTANCE);
            case 4:
                return DictionaryAction.a();
            case 5:
                return DictionaryEntryState.a();
            case 6:
                return DictionaryEntryType.a();
            case 7:
                return DictionaryType.a();
            case 8:
                return EditType.Companion.serializer();
            case 9:
                return EditType.a();
            case 10:
                return EventStatus.a();
            case 11:
                return EventType.a();
            case 12:
                return ExactOnSingleWordQuery.a();
            case 13:
                return new ArrayListSerializer(new SealedValueSerializer(9));
            case 14:
                // Slot 14 reads a map with string keys and values decoded by ValueSerializer; the
                // LinkedHashMap keeps keys in the order they were read.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ValueSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(Acl.Companion.serializer());
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return TaskStatus.Companion.serializer();
            case 20:
                return new ArrayListSerializer(new SealedValueSerializer(10));
            case 21:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new SealedValueSerializer(10));
            case 22:
                return MatchLevel.Companion.serializer();
            case 23:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(SupportedLanguage.Companion.serializer());
            case 25:
                // Slot 25 handles nested lists of doubles, for example [[1.5, 2.0], [3.0]].
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            case 26:
                return LogType.a();
            case 27:
                return MatchLevel.a();
            case 28:
                return Mode.a();
            // Index 29 or -1 lands here and yields a list whose elements use
            // SealedValueSerializer(13).
            default:
                return new ArrayListSerializer(new SealedValueSerializer(13));
        }
    }
}
