/*
 * Like the other index-keyed factories, turns the index given to the constructor into one
 * serializer that invoke() returns. The switch covers slots 0 to 28 and sends every other value to
 * the ExactOnSingleWordQuery companion serializer. Slots that use new build a separate serializer
 * on each call. Slots that return INSTANCE or companion serializers return whatever those provide.
 */
package app.search.model;

import com.algolia.client.model.search.ExactOnSingleWordQuery;
import com.algolia.client.model.search.Mode;
import com.algolia.client.model.search.OperationType;
import com.algolia.client.model.search.QueryType;
import com.algolia.client.model.search.RemoveWordsIfNoResults;
import com.algolia.client.model.search.ScopeType;
import com.algolia.client.model.search.SearchTypeFacet;
import com.algolia.client.model.search.SupportedLanguage;

import app.functions.ConfirmationRequest;
import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class OperationSerializerFactory implements ConfirmationRequest {
    /**
     * Fixed at construction, this value alone decides which branch invoke() takes.
     */
    public final int index;

    public OperationSerializerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Slots 0 and 2 both concern OperationType but use different accessors,
                // Companion.serializer() and a(); keep each slot's accessor when editing.
                return OperationType.Companion.serializer();
            case 1:
                return new ArrayListSerializer(ScopeType.Companion.serializer());
            case 2:
                return OperationType.a();
            case 3:
                return new ArrayListSerializer(new SealedValueSerializer(14));
            case 4:
                // Slots 4, 5, 14, 18 and 27 all give a list of strings, and slots 9 and 22 both
                // give a list of SupportedLanguage.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return QueryType.a();
            case 7:
                return new ArrayListSerializer(new SealedValueSerializer(17));
            case 8:
                return new ArrayListSerializer(ScopeSerializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(SupportedLanguage.Companion.serializer());
            case 10:
                return RemoveWordsIfNoResults.a();
            case 11:
                // Slots 8, 11, 12, 13 and 16 wrap a model serializer singleton in a new list
                // serializer, so every list built for a slot shares one element serializer.
                return new ArrayListSerializer(RecordSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(ObjectSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(TimeRangeSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return ScopeType.a();
            case 16:
                return new ArrayListSerializer(RuleSerializer.INSTANCE);
            case 17:
                return SearchTypeFacet.Companion.serializer();
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new SealedValueSerializer(9);
            case 20:
                return new SealedValueSerializer(11);
            case 21:
                return new SealedValueSerializer(18);
            case 22:
                return new ArrayListSerializer(SupportedLanguage.Companion.serializer());
            case 23:
                return QueryType.Companion.serializer();
            case 24:
                return RemoveWordsIfNoResults.Companion.serializer();
            case 25:
                return Mode.Companion.serializer();
            case 26:
                return new SealedValueSerializer(15);
            case 27:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                // Slot 28 handles nested lists of doubles, such as [[0.0, 1.0], [2.5, 3.5]].
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            // Reached for 29 and above or for any negative index.
            default:
                return ExactOnSingleWordQuery.Companion.serializer();
        }
    }
}
