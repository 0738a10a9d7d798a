/*
 * Reads and writes Facets, which has one optional, nullable list element named order. The static
 * block builds the singleton and its one-element descriptor. Both directions take the element
 * serializer from Facets.lazySerializers[0], which defines the list format. Decoding passes a
 * presence flag to the Facets constructor. Encoding omits order when it is null, unless the format
 * asks for defaults.
 */
package app.search.model;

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

public final class FacetsSerializer implements GeneratedSerializer {

    @NotNull
    public static final FacetsSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FacetsSerializer facetsSerializer = new FacetsSerializer();
        INSTANCE = facetsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.Facets", facetsSerializer, 1);
        // true marks order optional, so input that lacks it still decodes.
        pluginGeneratedSerialDescriptor.addElement("order", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Wraps the lazy list serializer with getNullable so the descriptor admits an explicit
        // null for order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) Facets.lazySerializers[0].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Facets.lazySerializers;
        // seen records whether order was read, 1 for present and 0 for absent; Facets receives it
        // as its first argument.
        int seen = 1;
        List list = null;
        // Formats that decode sequentially deliver element 0 directly, so no index loop is needed
        // and order counts as read.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain; any other value names the
                // element that comes next.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        // An index other than 0 is handed to AppCallbacks.a, and decoding stops
                        // with a null result.
                        com.like.likecard.common.utilities.AppCallbacks.a(iDecodeElementIndex);
                        return null;
                    }
                    // Passing the current list as the previous value means a repeated order key is
                    // decoded against what was read before.
                    list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    seen = 1;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new Facets(seen, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        List list = ((Facets) value).order;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Facets.lazySerializers;
        // Example: with order null and default encoding off, nothing is written and the output is
        // an empty object.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || list != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), list);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
