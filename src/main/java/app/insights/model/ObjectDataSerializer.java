/*
 * Reads and writes ObjectData as three optional, nullable elements: price, quantity and discount,
 * at indices 0 to 2. The shared descriptor built in the static block fixes those indices for all
 * methods. Price and discount use the lazily resolved serializers at slots 0 and 2 of
 * ObjectData.serializers, and quantity uses IntSerializer. Decoding records the keys present in a
 * bitmask handed to the constructor, and encoding leaves out null elements unless the format asks
 * for defaults.
 */
package app.insights.model;

import kotlin.Lazy;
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

import org.jetbrains.annotations.NotNull;

public final class ObjectDataSerializer implements GeneratedSerializer {
    /**
     * Shared instance, assigned in the static block before the descriptor that names it as owner.
     */
    public static final ObjectDataSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = ObjectData.serializers;

        // Slot 1 of the lazy array is not read, because quantity uses IntSerializer directly.
        KSerializer priceSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[0].getValue());
        KSerializer quantitySerializer = BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE);
        KSerializer discountSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[2].getValue());

        return new KSerializer[]{priceSerializer, quantitySerializer, discountSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ObjectDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ObjectData.serializers;
        // bit i is set once element i has been decoded
        int seenElements = 0;
        Price price = null;
        Integer quantity = null;
        Discount discount = null;
        boolean decoding = true;
        // Sequential mode provides all three elements in index order, so no index lookup is
        // needed.
        if (structure.decodeSequentially()) {
            price = (Price) structure.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), null);
            quantity = (Integer) structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) IntSerializer.INSTANCE, null);
            discount = (Discount) structure.decodeNullableSerializableElement(descriptor, 2, (KSerializer) lazySerializerArr[2].getValue(), null);
            // 7 is binary 111, one bit for each of the three elements.
            seenElements = 7;
        } else {
            while (decoding) {
                // Next element index from the input, or -1 when the structure is done.
                int elementIndex = structure.decodeElementIndex(descriptor);

                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        price = (Price) structure.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), price);
                        seenElements |= 1;
                    } else if (elementIndex == 1) {
                        quantity = (Integer) structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) IntSerializer.INSTANCE, quantity);
                        seenElements |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 lands here; only 2 decodes a discount,
                        // and anything else goes to AppCallbacks.a and ends with null.
                        if (elementIndex != 2) {
                            com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                            return null;
                        }

                        discount = (Discount) structure.decodeNullableSerializableElement(descriptor, 2, (KSerializer) lazySerializerArr[2].getValue(), discount);
                        seenElements |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        structure.endStructure(descriptor);

        // Example: input carrying only quantity leaves seenElements at 2, so bits 1 and 4 stay
        // clear for price and discount.
        return new ObjectData(seenElements, price, quantity, discount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ObjectData self = (ObjectData) obj;
        SerialDescriptor descriptor = ObjectDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ObjectData.serializers;

        Discount discount = self.discount;
        Integer num = self.quantity;
        Price price = self.price;

        // An element is written only if the format encodes defaults or the value is non-null, so
        // null fields are normally omitted.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || price != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), price);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || num != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) IntSerializer.INSTANCE, num);
        }
        // The discount serializer is resolved from the lazy slot only when the element will
        // actually be written.
        KSerializer kSerializer = (structure.shouldEncodeElementDefault(descriptor, 2) || discount != null)
                ? (KSerializer) lazySerializerArr[2].getValue() : null;

        if (kSerializer != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, kSerializer, discount);
        }
        structure.endStructure(descriptor);
    }

    static {
        ObjectDataSerializer obj = new ObjectDataSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.insights.ObjectData", obj, 3);

        // The order of the addElement calls gives price index 0, quantity 1 and discount 2, and
        // true marks each one as optional.
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("quantity", true);
        pluginGeneratedSerialDescriptor.addElement("discount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
