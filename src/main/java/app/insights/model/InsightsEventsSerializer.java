/*
 * Maps InsightsEvents to and from a structure with a single element, events, which holds a list.
 * The list's element serializer comes from the model's lazy serializer table, slot 0. Decoding
 * reads that element in one step or through an index loop, then builds the model from a one-bit
 * presence mask and the list. Encoding always writes the list, since the element is required.
 */
package app.insights.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class InsightsEventsSerializer
        implements GeneratedSerializer {

    @NotNull
    public static final InsightsEventsSerializer INSTANCE =
            new InsightsEventsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // One element, so the count argument is 1.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.algolia.client.model.insights.InsightsEvents",
                INSTANCE,
                1);

        // The only element and declared required; the index-0 reads and writes below refer to it.
        d.addElement("events", false);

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
        kotlin.Lazy<KSerializer<Object>>[] s = InsightsEvents.serializers;
        // Forces the lazy list serializer on first use; later calls reuse the built value.
        return new KSerializer<?>[]{ s[0].getValue() };
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);

        kotlin.Lazy<KSerializer<Object>>[] s = InsightsEvents.serializers;
        boolean seq = dec.decodeSequentially();

        // bit 0 is set once the events element has been read
        int bits = 0;
        List events = null;

        // In sequential mode the format guarantees the element is present, so it is read directly
        // and bits becomes 1.
        if (seq) {
            events = (List) dec.decodeSerializableElement(desc, 0, s[0].getValue(), null);
            bits |= 1;
        } else {
            boolean run = true;
            while (run) {
                // The loop can see index 0 more than once; each read passes the current list as
                // the previous value.
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case CompositeDecoder.DECODE_DONE:
                        run = false;
                        break;
                    case 0:
                        events = (List) dec.decodeSerializableElement(desc, 0, s[0].getValue(), events);
                        bits |= 1;
                        break;
                    default:
                        // reports the unknown element index
                        com.like.likecard.common.utilities.AppCallbacks.a(idx);
                        return null;
                }
            }
        }

        dec.endStructure(desc);
        // bits is 1 when events was read and 0 when the input ended without it, in which case
        // events is null.
        return new InsightsEvents(bits, events);
    }

    @Override
    public void serialize(@NotNull Encoder encoder,
                          @NotNull Object o) {
        InsightsEvents value = (InsightsEvents) o;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(desc);

        kotlin.Lazy<KSerializer<Object>>[] s = InsightsEvents.serializers;
        List list = value.events;
        // Written unconditionally because events is a required element.
        enc.encodeSerializableElement(desc, 0, s[0].getValue(), list);

        enc.endStructure(desc);
    }
}
