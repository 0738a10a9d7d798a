/*
 * Reads and writes ObjectDataAfterSearch as four optional, nullable elements: queryID, price,
 * quantity and discount, at indices 0 to 3. The static block builds the shared descriptor, and
 * every method addresses elements by those indices. The price and discount elements use the lazily
 * resolved serializers at slots 1 and 3 of ObjectDataAfterSearch.serializers. Decoding tracks
 * which keys appeared in a bitmask passed to the constructor. Encoding leaves out null elements
 * unless the format asks for defaults.
 */
package app.insights.model;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class ObjectDataAfterSearchSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block and passed to the descriptor as its owner.
     */
    public static final ObjectDataAfterSearchSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = ObjectDataAfterSearch.serializers;
        // Every element is wrapped as nullable, matching the nullable fields of the model and the
        // optional flags in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[1].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ObjectDataAfterSearchSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ObjectDataAfterSearch.serializers;
        // Holds the queryID element (index 0), the value that serialize reads from self.queryID.
        String str = null;
        // bit i is set once element i has been decoded
        int seenElements = 0;
        Price price = null;
        Integer quantity = null;
        Discount discount = null;
        boolean decoding = true;
        // Sequential mode supplies all four elements in index order, so each is read once with no
        // previous value.
        if (structure.decodeSequentially()) {
            str = (String) structure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, null);
            price = (Price) structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), null);
            quantity = (Integer) structure.decodeNullableSerializableElement(descriptor, 2, (KSerializer) IntSerializer.INSTANCE, null);
            discount = (Discount) structure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), null);
            // 15 is binary 1111, marking all four elements as present.
            seenElements = 15;
        } else {
            while (decoding) {
                // Yields the next present element index, or -1 at the end of the structure.
                int elementIndex = structure.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The current value is passed as the previous value, so a repeated key
                        // reaches the decoder with what was read before.
                        str = (String) structure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, str);
                        seenElements |= 1;
                    } else if (elementIndex == 1) {
                        price = (Price) structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), price);
                        seenElements |= 2;
                    } else if (elementIndex == 2) {
                        quantity = (Integer) structure.decodeNullableSerializableElement(descriptor, 2, (KSerializer) IntSerializer.INSTANCE, quantity);
                        seenElements |= 4;
                    } else {
                        // Reached for any index other than -1, 0, 1 or 2. Only 3 goes on to decode
                        // a discount; any other index goes to AppCallbacks.a and returns null.
                        if (elementIndex != 3) {
                            com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                            return null;
                        }
                        discount = (Discount) structure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), discount);
                        seenElements |= 8;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        structure.endStructure(descriptor);
        // The mask tells which keys appeared. For example, input with only price and discount
        // gives 2+8 = 10.
        return new ObjectDataAfterSearch(seenElements, str, price, quantity, discount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ObjectDataAfterSearch self = (ObjectDataAfterSearch) obj;
        SerialDescriptor descriptor = ObjectDataAfterSearchSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ObjectDataAfterSearch.serializers;
        // Stays null unless the discount element is to be written, so lazy slot 3 is resolved only
        // when it is needed.
        KSerializer kSerializer = null;
        Discount discount = self.discount;
        Integer num = self.quantity;
        Price price = self.price;
        String str = self.queryID;
        // Each element is written only when the format wants defaults or the value is non-null.
        // With an all-null object, nothing goes between beginStructure and endStructure.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || str != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, str);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || price != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), price);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || num != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, (KSerializer) IntSerializer.INSTANCE, num);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || discount != null) {
            kSerializer = (KSerializer) lazySerializerArr[3].getValue();
        }
        // A non-null serializer here means the condition above held, so discount is written
        // exactly when price-style elements would be.
        if (kSerializer != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, kSerializer, discount);
        }
        structure.endStructure(descriptor);
    }

    static {
        ObjectDataAfterSearchSerializer obj = new ObjectDataAfterSearchSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.insights.ObjectDataAfterSearch", obj, 4);
        // The order here assigns indices 0 to 3, and true marks each element as optional in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("queryID", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("quantity", true);
        pluginGeneratedSerialDescriptor.addElement("discount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
