/*
 * Reads and writes ViewedFilters values with kotlinx.serialization as a structure of seven named
 * elements. The static descriptor fixes positions 0 to 6, and childSerializers, deserialize and
 * serialize all depend on those positions. The eventType and filters elements use serializers from
 * ViewedFilters.lazySerializers, and the others use the built-in string and long serializers.
 * Decoding tracks present elements in a mask passed to the ViewedFilters constructor. Encoding
 * leaves out the last two elements when they are null, unless the format encodes defaults.
 */
package app.insights.model;

import com.algolia.client.model.insights.ViewEvent;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewedFiltersSerializer implements GeneratedSerializer {
    /**
     * Built in the static block and returned by the companion's serializer().
     */
    public static final ViewedFiltersSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ViewedFiltersSerializer instance = new ViewedFiltersSerializer();
        INSTANCE = instance;
        // The element count of 7 has to match the addElement calls below, which in turn fix the
        // indexes used everywhere else.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.insights.ViewedFilters", instance, 7);
        pluginDescriptor.addElement("eventName", false);
        pluginDescriptor.addElement("eventType", false);
        pluginDescriptor.addElement("index", false);
        pluginDescriptor.addElement("filters", false);
        pluginDescriptor.addElement("userToken", false);
        // Only the last two elements are flagged optional; the five before them are required.
        pluginDescriptor.addElement("authenticatedUserToken", true);
        pluginDescriptor.addElement("timestamp", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions 1 and 3 resolve their serializers lazily through Lazy.getValue on first use.
        Lazy[] lazySerializers = ViewedFilters.lazySerializers;
        // Order mirrors the descriptor, with nullable string and nullable long serializers at
        // positions 5 and 6 for the two optional fields.
        return new KSerializer[]{StringSerializer.INSTANCE, ((KSerializer) lazySerializers[1].getValue()), StringSerializer.INSTANCE, ((KSerializer) lazySerializers[3].getValue()), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A null decoder fails here with NullPointerException from getClass.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ViewedFilters.lazySerializers;
        // Each field is null until its element is read, so an element absent from the input leaves
        // null.
        ViewEvent eventType = (ViewEvent) null;
        List filters = (List) null;
        String userToken = (String) null;
        Long timestamp = (Long) null;
        // one bit per element that was read
        int seenMask = 0;
        String eventName = (String) null;
        String index = (String) null;
        String authenticatedUserToken = (String) null;
        // Sequential decoding reads all seven elements in declaration order, so the mask is set to
        // 127, which is bits 0 to 6.
        if (structure.decodeSequentially()) {
            eventName = structure.decodeStringElement(serialDescriptor, 0);
            eventType = (ViewEvent) structure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            index = structure.decodeStringElement(serialDescriptor, 2);
            filters = (List) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            userToken = structure.decodeStringElement(serialDescriptor, 4);
            authenticatedUserToken = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            timestamp = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, null);
            seenMask = 127;
        } else {
            int decoding = 1;

            // Element-by-element path: indexes may arrive in any order, and -1 means no elements
            // remain. Example: input holding only filters and userToken sets bits 8 and 16, giving
            // seenMask 24.
            while (decoding != 0) {
                int elementIndex = structure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        eventName = structure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        eventType = (ViewEvent) structure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), eventType);
                        seenMask |= 2;
                        break;
                    case 2:
                        index = structure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The filters value read so far is passed as the previous value rather
                        // than null.
                        filters = (List) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), filters);
                        seenMask |= 8;
                        break;
                    case 4:
                        userToken = structure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        authenticatedUserToken = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) StringSerializer.INSTANCE, authenticatedUserToken);
                        seenMask |= 32;
                        break;
                    case 6:
                        timestamp = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) LongSerializer.INSTANCE, timestamp);
                        seenMask |= 64;
                        break;
                    default:
                        // unknown element index
                        com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                        // Decoding ends here and null is returned in place of a ViewedFilters.
                        return null;
                }
            }
        }

        structure.endStructure(serialDescriptor);
        // Mask first, then the seven values in element order.
        return new ViewedFilters(seenMask, eventName, eventType, index, filters, userToken, authenticatedUserToken, timestamp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ViewedFilters value = (ViewedFilters) o;
        // getClass on a null encoder or value throws NullPointerException before output begins.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ViewedFilters.lazySerializers;
        // The optional fields are held in locals because each is tested and then written.
        Long timestamp = value.timestamp;
        String authenticatedUserToken = value.authenticatedUserToken;
        // Elements 0 to 4 are required and are written every time, in descriptor order.
        structure.encodeStringElement(serialDescriptor, 0, value.eventName);
        structure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.eventType);
        structure.encodeStringElement(serialDescriptor, 2, value.index);
        structure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), value.filters);
        structure.encodeStringElement(serialDescriptor, 4, value.userToken);
        // authenticatedUserToken is written if the format wants defaults encoded or if it is
        // non-null; otherwise a null value produces no output for position 5.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || authenticatedUserToken != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, authenticatedUserToken);
        }

        // timestamp follows the same rule at position 6.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || timestamp != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, timestamp);
        }

        // Closes the structure opened by beginStructure once all elements are written.
        structure.endStructure(serialDescriptor);
    }
}
