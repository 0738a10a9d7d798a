/*
 * Turns an integer kind, fixed at construction, into a serializer each time invoke is called. Most
 * cases build a new ArrayListSerializer of strings, others wrap SealedValueSerializer with
 * different arguments, and the rest ask enum-like model types for their serializers. Every kind
 * outside 0 to 28, negative values included, falls to the default case. The factory keeps no state
 * beyond kind.
 */
package app.search.model;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.algolia.client.model.search.MatchLevel;
import com.algolia.client.model.search.SortRemainingBy;
import com.algolia.client.model.search.SupportedLanguage;
import com.algolia.client.model.search.SynonymType;
import com.algolia.client.model.search.TaskStatus;
import com.algolia.client.model.search.TypoToleranceEnum;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.model.MobileFallbackWebviewParams;

import app.insights.model.SealedValueSerializer;

import functions.ValueProvider;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements ValueProvider {
    /**
     * kind is final, so a given factory always yields the same sort of serializer. Cases that call
     * a constructor still give a new instance on every invoke.
     */
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–6, 8, 16–18, 23 and 25 all give the same string-list serializer. Example: kind 3
        // and kind 17 each return a fresh ArrayListSerializer(StringSerializer.INSTANCE).
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                return new SealedValueSerializer(23);
            case 8:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return new SealedValueSerializer(11);
            case 10:
                // Kind 10 gives a list whose elements each use a new SealedValueSerializer(21).
                return new ArrayListSerializer(new SealedValueSerializer(21));
            case 11:
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so string keys keep their
                // input order, and the values use SealedValueSerializer(21).
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new SealedValueSerializer(21));
            case 12:
                return MatchLevel.Companion.serializer();
            case 13:
                return SortRemainingBy.a();
            case 14:
                return SupportedLanguage.a();
            case 15:
                return SynonymType.Companion.serializer();
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return SynonymType.a();
            case 20:
                return new ArrayListSerializer(new SealedValueSerializer(22));
            case 21:
                return TaskStatus.a();
            case 22:
                return TypoToleranceEnum.a();
            case 23:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                return SortRemainingBy.Companion.serializer();
            case 25:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                // Kind 26 lists elements with the shared BannerSerializer.INSTANCE rather than a
                // new element serializer.
                return new ArrayListSerializer(BannerSerializer.INSTANCE);
            case 27:
                return ConsumerSession.AuthenticationLevel.a();
            case 28:
                return MobileFallbackWebviewParams.WebviewRequirementType.a();
            default:
                // Reached for any kind not listed above, such as -1 or 29.
                return LocalSavedStateRegistryOwnerKt.a();
        }
    }
}
