/*
 * Converts ConvertedObjectIDsAfterSearch values to and from any kotlinx.serialization format as a
 * structure of eight named elements. One static descriptor fixes the element names and positions.
 * The descriptor, childSerializers, the decode switch and the encode calls all address elements by
 * those positions, so they must change together. Elements 1 and 3 use serializers taken from the
 * model's lazySerializers array, and the rest use the built-in string and long serializers.
 * Decoding records which elements arrived in a bit mask, and that mask is handed to the model
 * constructor along with the values.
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

public final class ConvertedObjectIDsAfterSearchSerializer implements GeneratedSerializer {
    /**
     * Created once in the static block; the companion's serializer() returns this same instance.
     */
    public static final ConvertedObjectIDsAfterSearchSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ConvertedObjectIDsAfterSearchSerializer instance = new ConvertedObjectIDsAfterSearchSerializer();
        INSTANCE = instance;
        // The count of 8 given here must equal the number of addElement calls that follow, in the
        // same order as the decode and encode indexes.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.insights.ConvertedObjectIDsAfterSearch", instance, 8);
        // The second argument is the optional flag: the six elements up to userToken are required,
        // and only authenticatedUserToken and timestamp are optional, matching the two conditional
        // writes in serialize.
        pluginDescriptor.addElement("eventName", false);
        pluginDescriptor.addElement("eventType", false);
        pluginDescriptor.addElement("index", false);
        pluginDescriptor.addElement("objectIDs", false);
        pluginDescriptor.addElement("queryID", false);
        pluginDescriptor.addElement("userToken", false);
        pluginDescriptor.addElement("authenticatedUserToken", true);
        pluginDescriptor.addElement("timestamp", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1 and 3 are fetched through Lazy.getValue, so those serializers are only built
        // when first needed, not when this class loads.
        Lazy[] lazySerializers = ConvertedObjectIDsAfterSearch.lazySerializers;
        // Array position equals element index; positions 6 and 7 are wrapped as nullable because
        // those fields may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, ((KSerializer) lazySerializers[1].getValue()), StringSerializer.INSTANCE, ((KSerializer) lazySerializers[3].getValue()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Calling getClass on a null decoder throws NullPointerException before any reading
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through this composite decoder, which is closed by endStructure
        // after the last element.
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ConvertedObjectIDsAfterSearch.lazySerializers;
        // All fields start as null, so any element that never appears in the input stays null in
        // the result.
        ConversionEvent eventType = (ConversionEvent) null;
        List objectIDs = (List) null;
        String authenticatedUserToken = (String) null;
        Long timestamp = (Long) null;
        // one bit per element that was read
        int seenMask = 0;
        String eventName = (String) null;
        String queryID = (String) null;
        String index = (String) null;
        String userToken = (String) null;
        // In sequential mode the format delivers every element in declaration order, so each is
        // read once by its fixed index and all eight bits are set at once: 255 is bits 0 to 7.
        if (structure.decodeSequentially()) {
            eventName = structure.decodeStringElement(serialDescriptor, 0);
            eventType = (ConversionEvent) structure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            index = structure.decodeStringElement(serialDescriptor, 2);
            objectIDs = (List) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            queryID = structure.decodeStringElement(serialDescriptor, 4);
            userToken = structure.decodeStringElement(serialDescriptor, 5);
            authenticatedUserToken = (String) structure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
            timestamp = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, null);
            seenMask = 255;
        } else {
            int decoding = 1;

            // Otherwise elements can come in any order or not at all; decodeElementIndex yields
            // the next index present and -1 ends the loop. Example: input with only eventName,
            // index and queryID sets bits 1, 4 and 16, leaving seenMask at 21.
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
                        // The eventType read so far is passed as the previous value, unlike the
                        // sequential path which passes null.
                        eventType = (ConversionEvent) structure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), eventType);
                        seenMask |= 2;
                        break;
                    case 2:
                        index = structure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        objectIDs = (List) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), objectIDs);
                        seenMask |= 8;
                        break;
                    case 4:
                        queryID = structure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        userToken = structure.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        authenticatedUserToken = (String) structure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) StringSerializer.INSTANCE, authenticatedUserToken);
                        seenMask |= 64;
                        break;
                    case 7:
                        timestamp = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) LongSerializer.INSTANCE, timestamp);
                        seenMask |= 128;
                        break;
                    default:
                        // unknown element index
                        com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                        // Decoding stops here and null is returned in place of an object.
                        return null;
                }
            }
        }

        structure.endStructure(serialDescriptor);
        // The mask comes first, followed by the eight values in element order.
        return new ConvertedObjectIDsAfterSearch(seenMask, eventName, eventType, index, objectIDs, queryID, userToken, authenticatedUserToken, timestamp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ConvertedObjectIDsAfterSearch value = (ConvertedObjectIDsAfterSearch) o;
        // These getClass calls make a null encoder or a null value throw NullPointerException
        // before anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ConvertedObjectIDsAfterSearch.lazySerializers;
        // The two optional fields are copied to locals because each is both tested and written
        // below.
        Long timestamp = value.timestamp;
        String authenticatedUserToken = value.authenticatedUserToken;
        // Required elements 0 to 5 are written unconditionally and in descriptor order.
        structure.encodeStringElement(serialDescriptor, 0, value.eventName);
        structure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.eventType);
        structure.encodeStringElement(serialDescriptor, 2, value.index);
        structure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), value.objectIDs);
        structure.encodeStringElement(serialDescriptor, 4, value.queryID);
        structure.encodeStringElement(serialDescriptor, 5, value.userToken);
        // An optional element is written when the format asks for default values to be encoded or
        // when the value is non-null; with neither, a null authenticatedUserToken is left out of
        // the output.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || authenticatedUserToken != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, authenticatedUserToken);
        }

        // Same rule for timestamp at position 7.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || timestamp != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, timestamp);
        }

        structure.endStructure(serialDescriptor);
    }
}
