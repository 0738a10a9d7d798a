/*
 * Converts Value objects to and from a structure with three optional fields, order,
 * sortRemainingBy and hide, using kotlinx.serialization. The element serializers come from the
 * lazy array Value.serializers at indexes 0 to 2, and childSerializers wraps all of them as
 * nullable. deserialize reads the fields in the order the decoder reports and builds a three-bit
 * mask of the ones it saw, which goes to the Value constructor with the field values. serialize
 * writes each field only when it is non-null or when the format asks for defaults.
 */
package app.search.model;

import com.algolia.client.model.search.SortRemainingBy;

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

public final class ValueSerializer implements GeneratedSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indexes used below: order 0, sortRemainingBy
        // 1 and hide 2. Every flag is true, so any field may be missing from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.Value",
                INSTANCE, 3);
        pluginDescriptor.addElement("order", true);
        pluginDescriptor.addElement("sortRemainingBy", true);
        pluginDescriptor.addElement("hide", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Value.serializers;
        // The array positions must match the descriptor indexes, and getNullable allows an
        // explicit null in all three fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ValueSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = Value.serializers;
        // In sequential mode all three fields are read in index order, with no index lookup.
        boolean decodeSequentially = composite.decodeSequentially();
        List order = null;
        SortRemainingBy sortRemainingBy;
        List hide;
        // bit mask of the elements that were read
        int seen;
        if (decodeSequentially) {
            order = (List) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(),
                    null);
            sortRemainingBy = (SortRemainingBy) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(),
                    null);
            hide = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(),
                    null);
            // 7 is binary 111, one bit per field: 1 for order, 2 for sortRemainingBy and 4 for
            // hide.
            seen = 7;
        } else {
            int reading = 1;
            seen = 0;
            // A field that is absent from the input stays null here, and its bit stays clear in
            // seen.
            sortRemainingBy = null;
            hide = null;
            while (reading != 0) {
                // This returns the next field's index, or -1 when the structure ends. For example,
                // input with hide and then order yields 2, 0 and -1, so seen goes to 4 and then 5,
                // and sortRemainingBy stays null.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                // The current hide is passed as the previous value, which the
                                // decoder may use if the key appears more than once.
                                hide = (List) composite.decodeNullableSerializableElement(descriptor, 2,
                                        (DeserializationStrategy) serializers[2].getValue(), hide);
                                seen |= 4;
                                continue;
                            }
                            // Any index other than 0, 1 or 2 is passed to AppCallbacks.a, and
                            // decoding returns null.
                            com.like.likecard.common.utilities.AppCallbacks.a(decodeElementIndex);
                            return null;
                        }
                        sortRemainingBy = (SortRemainingBy) composite.decodeNullableSerializableElement(descriptor, 1,
                                (DeserializationStrategy) serializers[1].getValue(), sortRemainingBy);
                        seen |= 2;
                        continue;
                    }
                    order = (List) composite.decodeNullableSerializableElement(descriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), order);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed ahead of the three values, so the Value constructor receives which
        // fields were read.
        return new Value(seen, order, sortRemainingBy, hide);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Value value = (Value) o;
        List hide = value.hide;
        SortRemainingBy sortRemainingBy = value.sortRemainingBy;
        List order = value.order;
        SerialDescriptor descriptor = ValueSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = Value.serializers;
        // Each field is written only if it is non-null or the format encodes defaults. For
        // example, when defaults are not encoded, a Value with only hide set produces just the
        // hide element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || order != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), order);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || sortRemainingBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), sortRemainingBy);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || hide != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), hide);
        }
        composite.endStructure(descriptor);
    }
}
