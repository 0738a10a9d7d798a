/*
 * Converts ClickedObjectIdsAfterSearch to and from any kotlinx.serialization format through one
 * shared INSTANCE. A static descriptor names nine elements by index. The descriptor, the
 * childSerializers array, deserialize and serialize all address elements by those same indices, so
 * they must change together. Decoding either reads every element in declared order or loops over
 * the indices the format reports. Either way it collects the values and a presence bit mask and
 * passes both to the model's constructor. Encoding writes the seven required elements every time
 * and writes the two optional ones only when set or when the format asks for defaults.
 */
package app.insights.model;

import com.algolia.client.model.insights.ClickEvent;

import java.util.List;

import kotlinx.serialization.KSerializer;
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

public final class ClickedObjectIdsAfterSearchSerializer
        implements GeneratedSerializer {

    @NotNull
    public static final ClickedObjectIdsAfterSearchSerializer INSTANCE =
            new ClickedObjectIdsAfterSearchSerializer();

    /**
     * Set once in the static block below. INSTANCE is declared above it because static fields
     * initialise in text order and the descriptor constructor takes INSTANCE; reversing them would
     * pass null.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and has to match the nine addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.algolia.client.model.insights.ClickedObjectIDsAfterSearch",
                INSTANCE,
                9);

        // The order of these calls fixes the indices used everywhere else in this class: eventName
        // is 0 and timestamp is 8.
        d.addElement("eventName", false);
        d.addElement("eventType", false);
        d.addElement("index", false);
        d.addElement("objectIDs", false);
        d.addElement("positions", false);
        d.addElement("queryID", false);
        d.addElement("userToken", false);
        // The true flag marks the last two elements optional; the first seven are declared
        // required.
        d.addElement("authenticatedUserToken", true);
        d.addElement("timestamp", true);

        descriptor = d;
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public KSerializer<?>[] childSerializers() {
        // Entries must follow descriptor order. Plain strings use StringSerializer and the two
        // optional elements wrap theirs as nullable. Slots 1, 3 and 4 come from the model's lazy
        // serializer table, and getValue builds each one on first use.
        kotlin.Lazy<KSerializer<Object>>[] s = ClickedObjectIdsAfterSearch.serializers;
        return new KSerializer<?>[]{
                StringSerializer.INSTANCE,
                s[1].getValue(),
                StringSerializer.INSTANCE,
                s[3].getValue(),
                s[4].getValue(),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        kotlin.Lazy<KSerializer<Object>>[] s = ClickedObjectIdsAfterSearch.serializers;
        // When this is true the format promises every element in declared order, so the first
        // branch can skip index lookups.
        boolean seq = dec.decodeSequentially();

        // bit n is set once element n has been read
        int bits = 0;
        String eventName = null;
        ClickEvent eventType = null;
        String index = null;
        List objectIDs = null;
        List positions = null;
        String queryID = null;
        String userToken = null;
        String authToken = null;
        Long timestamp = null;

        // Sequential path: each element is read once in index order with no previous value, so all
        // nine bits get set and bits ends as 511 (1+2+4+...+256).
        if (seq) {
            eventName = dec.decodeStringElement(desc, 0);
            bits |= 1;

            eventType = (ClickEvent) dec.decodeSerializableElement(
                    desc, 1, s[1].getValue(), null);
            bits |= 2;

            index = dec.decodeStringElement(desc, 2);
            bits |= 4;

            objectIDs = (List) dec.decodeSerializableElement(
                    desc, 3, s[3].getValue(), null);
            bits |= 8;

            positions = (List) dec.decodeSerializableElement(
                    desc, 4, s[4].getValue(), null);
            bits |= 16;

            queryID = dec.decodeStringElement(desc, 5);
            bits |= 32;

            userToken = dec.decodeStringElement(desc, 6);
            bits |= 64;

            authToken = dec.decodeNullableSerializableElement(
                    desc, 7, StringSerializer.INSTANCE, null);
            bits |= 128;

            timestamp = dec.decodeNullableSerializableElement(
                    desc, 8, LongSerializer.INSTANCE, null);
            bits |= 256;
        } else {
            // Index-driven path: the format picks the order and may leave elements out. If an
            // element appears again, the later read replaces the earlier one. The loop stops only
            // on DECODE_DONE.
            boolean run = true;
            while (run) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case CompositeDecoder.DECODE_DONE:
                        run = false;
                        break;
                    case 0:
                        eventName = dec.decodeStringElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        // The value read so far goes in as the previous value, so the element
                        // serializer can build on it when the same element arrives twice.
                        eventType = (ClickEvent) dec.decodeSerializableElement(
                                desc, 1, s[1].getValue(), eventType);
                        bits |= 2;
                        break;
                    case 2:
                        index = dec.decodeStringElement(desc, 2);
                        bits |= 4;
                        break;
                    case 3:
                        objectIDs = (List) dec.decodeSerializableElement(
                                desc, 3, s[3].getValue(), objectIDs);
                        bits |= 8;
                        break;
                    case 4:
                        positions = (List) dec.decodeSerializableElement(
                                desc, 4, s[4].getValue(), positions);
                        bits |= 16;
                        break;
                    case 5:
                        queryID = dec.decodeStringElement(desc, 5);
                        bits |= 32;
                        break;
                    case 6:
                        userToken = dec.decodeStringElement(desc, 6);
                        bits |= 64;
                        break;
                    case 7:
                        authToken = dec.decodeNullableSerializableElement(
                                desc, 7, StringSerializer.INSTANCE, authToken);
                        bits |= 128;
                        break;
                    case 8:
                        timestamp = dec.decodeNullableSerializableElement(
                                desc, 8, LongSerializer.INSTANCE, timestamp);
                        bits |= 256;
                        break;
                    default:
                        // reports the unknown element index
                        com.like.likecard.common.utilities.AppCallbacks.a(idx);
                        return null;
                }
            }
        }

        // Closes the structure opened by beginStructure; it has to run before the object is built
        // and returned.
        dec.endStructure(desc);
        // The mask tells the constructor which elements were actually read. For example, input
        // with all required fields but no authenticatedUserToken or timestamp gives 127 (bits 0 to
        // 6), and those two locals stay null.
        return new ClickedObjectIdsAfterSearch(bits, eventName, eventType, index, objectIDs, positions, queryID, userToken, authToken, timestamp);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object o) {
        // Passing any other type fails here with ClassCastException.
        ClickedObjectIdsAfterSearch value = (ClickedObjectIdsAfterSearch) o;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(desc);
        kotlin.Lazy<KSerializer<Object>>[] s = ClickedObjectIdsAfterSearch.serializers;

        String eventName = value.eventName;
        ClickEvent eventType = value.eventType;
        String index = value.index;
        List objectIDs = value.objectIDs;
        List positions = value.positions;
        String queryID = value.queryID;
        String userToken = value.userToken;
        String authToken = value.authenticatedUserToken;
        Long timestamp = value.timestamp;

        // Required elements are written unconditionally, in the same index order as the
        // descriptor.
        enc.encodeStringElement(desc, 0, eventName);
        enc.encodeSerializableElement(desc, 1, s[1].getValue(), eventType);
        enc.encodeStringElement(desc, 2, index);
        enc.encodeSerializableElement(desc, 3, s[3].getValue(), objectIDs);
        enc.encodeSerializableElement(desc, 4, s[4].getValue(), positions);
        enc.encodeStringElement(desc, 5, queryID);
        enc.encodeStringElement(desc, 6, userToken);

        // An optional element is left out when it is null, unless the format asks for defaults. A
        // null authenticatedUserToken therefore writes nothing by default, while a non-null one is
        // always written.
        if (enc.shouldEncodeElementDefault(desc, 7) || authToken != null) {
            enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, authToken);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || timestamp != null) {
            enc.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, timestamp);
        }

        enc.endStructure(desc);
    }
}
