/*
 * Reads and writes ConvertedObjectIDs as a structure of seven elements in a fixed order:
 * eventName, eventType, index, objectIDs and userToken, then the optional authenticatedUserToken
 * and timestamp. The static block builds one shared descriptor that fixes these indices.
 * childSerializers, deserialize and serialize all address elements by the same numbers, so the
 * four must change together. The eventType and objectIDs elements use the lazily resolved
 * serializers at slots 1 and 3 of ConvertedObjectIDs.serializers. Decoding records which elements
 * arrived in a bitmask that goes to the model's constructor.
 */
package app.insights.model;

import com.algolia.client.model.insights.ConversionEvent;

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

public final class ConvertedObjectIDsSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer, set in the static block before the descriptor is built,
     * because the descriptor takes it as its owner.
     */
    public static final ConvertedObjectIDsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = ConvertedObjectIDs.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE,
                (KSerializer) lazySerializerArr[1].getValue(),
                StringSerializer.INSTANCE,
                (KSerializer) lazySerializerArr[3].getValue(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConvertedObjectIDsSerializer.descriptor;
        // Opens the composite structure; the matching endStructure call comes after all elements
        // are read.
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ConvertedObjectIDs.serializers;
        String eventName = null;

        // bit i is set once element i has been decoded
        int seenElements = 0;
        Long timestamp = null;
        String userToken = null;
        ConversionEvent eventType = null;
        String index = null;
        List objectIDs = null;
        String authenticatedUserToken = null;
        // Loop flag for the non-sequential path; it is cleared only when the decoder reports that
        // the structure has ended.
        boolean decoding = true;

        // In sequential mode the format guarantees that every element comes once, in index order,
        // so each is read directly without asking for an index.
        if (structure.decodeSequentially()) {
            eventName = structure.decodeStringElement(descriptor, 0);
            eventType = (ConversionEvent) structure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            index = structure.decodeStringElement(descriptor, 2);
            objectIDs = (List) structure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializerArr[3].getValue(), null);
            userToken = structure.decodeStringElement(descriptor, 4);
            authenticatedUserToken = (String) structure.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) StringSerializer.INSTANCE, null);
            timestamp = (Long) structure.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) LongSerializer.INSTANCE, null);
            // 127 is binary 1111111, one bit for each of the seven elements, since sequential mode
            // has read all of them.
            seenElements = 127;
        } else {
            while (decoding) {
                // Returns the index of the next element present in the input, or -1 once the
                // structure is exhausted; keys may arrive in any order.
                int elementIndex = structure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        eventName = structure.decodeStringElement(descriptor, 0);
                        seenElements |= 1;
                        break;
                    case 1:
                        // Passing the current eventType as the previous value lets the decoder see
                        // any earlier value if the same key appears twice.
                        eventType = (ConversionEvent) structure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), eventType);
                        seenElements |= 2;
                        break;
                    case 2:
                        index = structure.decodeStringElement(descriptor, 2);
                        seenElements |= 4;
                        break;
                    case 3:
                        objectIDs = (List) structure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializerArr[3].getValue(), objectIDs);
                        seenElements |= 8;
                        break;
                    case 4:
                        userToken = structure.decodeStringElement(descriptor, 4);
                        seenElements |= 16;
                        break;
                    case 5:
                        authenticatedUserToken = (String) structure.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) StringSerializer.INSTANCE, authenticatedUserToken);
                        seenElements |= 32;
                        break;
                    case 6:
                        timestamp = (Long) structure.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) LongSerializer.INSTANCE, timestamp);
                        seenElements |= 64;
                        break;
                    // An index outside 0 to 6 passes the index to AppCallbacks.a and makes this
                    // method return null instead of a ConvertedObjectIDs.
                    default:
                        com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                        return null;
                }
            }
        }

        structure.endStructure(descriptor);
        // The mask records which keys were present. For input that carries only the five required
        // keys, it is 1+2+4+8+16 = 31, with bits 32 and 64 clear.
        return new ConvertedObjectIDs(seenElements, eventName, eventType, index, objectIDs, userToken, authenticatedUserToken, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if any other type is passed in.
        ConvertedObjectIDs self = (ConvertedObjectIDs) obj;
        SerialDescriptor descriptor = ConvertedObjectIDsSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializerArr = ConvertedObjectIDs.serializers;
        // The five required elements are always written, in descriptor order.
        structure.encodeStringElement(descriptor, 0, self.eventName);
        structure.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializerArr[1].getValue(), self.eventType);
        structure.encodeStringElement(descriptor, 2, self.index);
        structure.encodeSerializableElement(descriptor, 3, (SerializationStrategy) lazySerializerArr[3].getValue(), self.objectIDs);
        structure.encodeStringElement(descriptor, 4, self.userToken);
        // An optional element is written only when the format asks for defaults or the value is
        // non-null. So a null authenticatedUserToken is normally left out rather than written as
        // null.
        if (structure.shouldEncodeElementDefault(descriptor, 5) || self.authenticatedUserToken != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, (KSerializer) StringSerializer.INSTANCE, self.authenticatedUserToken);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || self.timestamp != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, (KSerializer) LongSerializer.INSTANCE, self.timestamp);
        }
        structure.endStructure(descriptor);
    }

    static {
        ConvertedObjectIDsSerializer obj = new ConvertedObjectIDsSerializer();
        INSTANCE = obj;
        // The element count of 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.insights.ConvertedObjectIDs", obj, 7);

        // The order of the addElement calls assigns indices 0 to 6. The boolean marks an element
        // as optional, so only the last two may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("eventName", false);
        pluginGeneratedSerialDescriptor.addElement("eventType", false);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("objectIDs", false);
        pluginGeneratedSerialDescriptor.addElement("userToken", false);
        pluginGeneratedSerialDescriptor.addElement("authenticatedUserToken", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
