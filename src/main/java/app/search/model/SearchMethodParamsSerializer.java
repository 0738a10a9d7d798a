/*
 * Converts SearchMethodParams to and from a structure with a required requests list and an
 * optional strategy, using kotlinx.serialization. The element serializers come from the lazy array
 * SearchMethodParams.serializers, index 0 for requests and index 1 for strategy, and each method
 * reads them when it is called. deserialize accepts the fields in any order and tracks which ones
 * arrived in a bit mask handed to the SearchMethodParams constructor. serialize always writes
 * requests, and writes strategy only when it is non-null or defaults are requested.
 */
package app.search.model;

import com.algolia.client.model.search.SearchStrategy;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SearchMethodParamsSerializer implements GeneratedSerializer {
    public static final SearchMethodParamsSerializer INSTANCE = new SearchMethodParamsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // requests (index 0) is added as not optional and strategy (index 1) as optional, which
        // matches the nullable wrapping in childSerializers and the encode rules in serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.SearchMethodParams",
                INSTANCE, 2);
        pluginDescriptor.addElement("requests", false);
        pluginDescriptor.addElement("strategy", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SearchMethodParams.serializers;
        // Only strategy is wrapped with getNullable, so only strategy may be written or read as an
        // explicit null.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchMethodParamsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = SearchMethodParams.serializers;
        boolean decodeSequentially = composite.decodeSequentially();
        List requests = null;
        SearchStrategy strategy;
        // bit mask of the elements that were read
        int seen;
        if (decodeSequentially) {
            // requests is read with the non-null element call, while strategy uses the nullable
            // one.
            requests = (List) composite.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
            strategy = (SearchStrategy) composite.decodeNullableSerializableElement(descriptor, 1,
                    (DeserializationStrategy) serializers[1].getValue(), null);
            // 3 sets bit 1 for requests and bit 2 for strategy, since in this mode the format
            // delivers every element in order.
            seen = 3;
        } else {
            int reading = 1;
            seen = 0;
            strategy = null;
            while (reading != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                // The loop ends on -1. For example, input holding strategy and then requests
                // yields indexes 1 and 0, so seen becomes 2 and then 3.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            strategy = (SearchStrategy) composite.decodeNullableSerializableElement(descriptor, 1,
                                    (DeserializationStrategy) serializers[1].getValue(), strategy);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 is passed to AppCallbacks.a, and the method
                        // returns null.
                        com.like.likecard.common.utilities.AppCallbacks.a(decodeElementIndex);
                        return null;
                    }
                    // The current value is passed as the previous value, which the decoder may use
                    // when the same key appears more than once.
                    requests = (List) composite.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), requests);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new SearchMethodParams(seen, requests, strategy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SearchMethodParams params = (SearchMethodParams) o;
        SerialDescriptor descriptor = SearchMethodParamsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = SearchMethodParams.serializers;
        SerializationStrategy requestsSerializer = (SerializationStrategy) serializers[0].getValue();
        List requests = params.requests;
        SearchStrategy strategy = params.strategy;
        // requests is written every time, because the descriptor marks it as required.
        composite.encodeSerializableElement(descriptor, 0, requestsSerializer, requests);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || strategy != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), strategy);
        }
        composite.endStructure(descriptor);
    }
}
