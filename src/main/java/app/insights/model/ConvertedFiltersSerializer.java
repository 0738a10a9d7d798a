/*
 * Reads and writes ConvertedFilters through a shared INSTANCE. A static descriptor fixes seven
 * indexed elements, and childSerializers, deserialize and serialize all rely on that numbering.
 * Deserialize fills locals either in fixed order or as the format reports indices, and records
 * each element it reads in a bit mask. It then passes the mask and the values to the
 * ConvertedFilters constructor. Serialize writes the five required elements every time and writes
 * the two optional ones only when non-null or when defaults are requested.
 */
package app.insights.model;

import com.algolia.client.model.insights.ConversionEvent;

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

public final class ConvertedFiltersSerializer
        implements GeneratedSerializer {

    @NotNull
    public static final ConvertedFiltersSerializer INSTANCE =
            new ConvertedFiltersSerializer();

    /**
     * Assigned in the static block; INSTANCE has to be declared above it because the descriptor
     * constructor receives INSTANCE during class initialisation.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Seven is the element count and must equal the addElement calls below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.algolia.client.model.insights.ConvertedFilters",
                INSTANCE,
                7);

        // Call order sets the indices: eventName is 0, filters is 3, userToken is 4 and timestamp
        // is 6.
        d.addElement("eventName", false);
        d.addElement("eventType", false);
        d.addElement("index", false);
        d.addElement("filters", false);
        d.addElement("userToken", false);
        // Only authenticatedUserToken and timestamp are flagged optional.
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
        // Must follow descriptor order. Slots 1 and 3 are resolved from the model's lazy table,
        // strings use StringSerializer, and the last two are nullable wrappers.
        kotlin.Lazy<KSerializer<Object>>[] s = ConvertedFilters.serializers;
        return new KSerializer<?>[]{
                StringSerializer.INSTANCE,
                s[1].getValue(),
                StringSerializer.INSTANCE,
                s[3].getValue(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        kotlin.Lazy<KSerializer<Object>>[] s = ConvertedFilters.serializers;
        // True only when the format guarantees all elements arrive in declared order, which lets
        // the code skip asking for indices.
        boolean seq = dec.decodeSequentially();

        // bit n is set once element n has been read
        int bits = 0;
        String eventName = null;
        ConversionEvent eventType = null;
        String index = null;
        List filters = null;
        String userToken = null;
        String authToken = null;
        Long timestamp = null;

        // Fixed-order read with no previous values: all seven bits get set, so bits becomes 127
        // (1+2+4+8+16+32+64).
        if (seq) {
            eventName = dec.decodeStringElement(desc, 0);
            bits |= 1;

            eventType = (ConversionEvent) dec.decodeSerializableElement(
                    desc, 1, s[1].getValue(), null);
            bits |= 2;

            index = dec.decodeStringElement(desc, 2);
            bits |= 4;

            filters = (List) dec.decodeSerializableElement(
                    desc, 3, s[3].getValue(), null);
            bits |= 8;

            userToken = dec.decodeStringElement(desc, 4);
            bits |= 16;

            authToken = dec.decodeNullableSerializableElement(
                    desc, 5, StringSerializer.INSTANCE, null);
            bits |= 32;

            timestamp = dec.decodeNullableSerializableElement(
                    desc, 6, LongSerializer.INSTANCE, null);
            bits |= 64;
        } else {
            // The format chooses the order here and can omit elements, so each bit is set only for
            // what actually arrives. The loop stops on DECODE_DONE.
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
                        // Passes the current value as the previous one, so a repeated element can
                        // build on what was already decoded.
                        eventType = (ConversionEvent) dec.decodeSerializableElement(
                                desc, 1, s[1].getValue(), eventType);
                        bits |= 2;
                        break;
                    case 2:
                        index = dec.decodeStringElement(desc, 2);
                        bits |= 4;
                        break;
                    case 3:
                        filters = (List) dec.decodeSerializableElement(
                                desc, 3, s[3].getValue(), filters);
                        bits |= 8;
                        break;
                    case 4:
                        userToken = dec.decodeStringElement(desc, 4);
                        bits |= 16;
                        break;
                    // Nullable read: an explicit null in the input still sets bit 32, so the mask
                    // records presence rather than a non-null value.
                    case 5:
                        authToken = dec.decodeNullableSerializableElement(
                                desc, 5, StringSerializer.INSTANCE, authToken);
                        bits |= 32;
                        break;
                    case 6:
                        timestamp = dec.decodeNullableSerializableElement(
                                desc, 6, LongSerializer.INSTANCE, timestamp);
                        bits |= 64;
                        break;
                    default:
                        // reports the unknown element index
                        com.like.likecard.common.utilities.AppCallbacks.a(idx);
                        return null;
                }
            }
        }

        // Has to run before the result is returned, closing the structure begun above.
        dec.endStructure(desc);
        // Example: input carrying only the five required elements gives bits 31 (bits 0 to 4), and
        // authToken and timestamp stay null.
        return new ConvertedFilters(bits, eventName, eventType, index, filters, userToken, authToken, timestamp);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object o) {
        ConvertedFilters value = (ConvertedFilters) o;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(desc);
        kotlin.Lazy<KSerializer<Object>>[] s = ConvertedFilters.serializers;

        String eventName = value.eventName;
        ConversionEvent eventType = value.eventType;
        String index = value.index;
        List filters = value.filters;
        String userToken = value.userToken;
        String authToken = value.authenticatedUserToken;
        Long timestamp = value.timestamp;

        enc.encodeStringElement(desc, 0, eventName);
        enc.encodeSerializableElement(desc, 1, s[1].getValue(), eventType);
        enc.encodeStringElement(desc, 2, index);
        enc.encodeSerializableElement(desc, 3, s[3].getValue(), filters);
        // The five required elements are always written, in descriptor order.
        enc.encodeStringElement(desc, 4, userToken);

        // Skips an optional element when it is null unless the format wants defaults encoded; a
        // non-null timestamp such as 0 is still written.
        if (enc.shouldEncodeElementDefault(desc, 5) || authToken != null) {
            enc.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, authToken);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || timestamp != null) {
            enc.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, timestamp);
        }

        enc.endStructure(desc);
    }
}
