/*
 * Turns the index fixed at construction into the serializer that invoke() returns. Slots 0 to 28
 * are listed, with a default for every other value. Many slots return equal serializers, so the
 * slot number, not the result, tells callers apart. Cases built with new produce a fresh
 * serializer per call, and companion-based cases return what the companion provides.
 */
package app.search.model;

import com.algolia.client.model.search.AdvancedSyntaxFeatures;
import com.algolia.client.model.search.AlternativesAsExact;
import com.algolia.client.model.search.ExactOnSingleWordQuery;
import com.algolia.client.model.search.Mode;
import com.algolia.client.model.search.QueryType;
import com.algolia.client.model.search.RemoveWordsIfNoResults;
import com.algolia.client.model.search.SupportedLanguage;

import app.functions.ConfirmationRequest;
import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchSerializerFactory implements ConfirmationRequest {
    /**
     * Only invoke() reads this; changing an existing slot's branch changes the format for whoever
     * uses that slot.
     */
    public final int index;

    public SearchSerializerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Slots 0 and 7 both give a list of SupportedLanguage.
                return new ArrayListSerializer(SupportedLanguage.Companion.serializer());
            case 1:
                return QueryType.Companion.serializer();
            case 2:
                return RemoveWordsIfNoResults.Companion.serializer();
            case 3:
                return Mode.Companion.serializer();
            case 4:
                // Slots 4, 10, 11, 13 to 17 and 21 to 23 each build a SealedValueSerializer with
                // their own number, except slots 15 and 16, which both pass 6.
                return new SealedValueSerializer(15);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return ExactOnSingleWordQuery.Companion.serializer();
            case 7:
                return new ArrayListSerializer(SupportedLanguage.Companion.serializer());
            case 8:
                return new ArrayListSerializer(AlternativesAsExact.Companion.serializer());
            case 9:
                return new ArrayListSerializer(AdvancedSyntaxFeatures.Companion.serializer());
            case 10:
                return new SealedValueSerializer(13);
            case 11:
                return new SealedValueSerializer(8);
            case 12:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                return new SealedValueSerializer(17);
            case 14:
                return new SealedValueSerializer(7);
            case 15:
                return new SealedValueSerializer(6);
            case 16:
                return new SealedValueSerializer(6);
            case 17:
                return new SealedValueSerializer(22);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new SealedValueSerializer(5);
            case 22:
                return new SealedValueSerializer(4);
            case 23:
                return new SealedValueSerializer(12);
            case 24:
                // Slot 24 handles nested lists of doubles, for example [[10.0, 20.0], [30.0,
                // 40.0]].
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            case 25:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // The default covers 29 and above and all negative values with a list of strings, the
            // same result as slots 5, 12, 18 to 20 and 25 to 28.
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
