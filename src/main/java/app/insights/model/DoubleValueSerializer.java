/*
 * Serializes DoubleValue as its bare double rather than as a structured object, using an
 * inline-class descriptor with one element named value. Deserialize unwraps the number into a new
 * DoubleValue, and serialize writes only the number, so 2.5 and DoubleValue(2.5) share one encoded
 * form.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;

import org.jetbrains.annotations.NotNull;

public final class DoubleValueSerializer
        implements GeneratedSerializer {

    @NotNull
    public static final DoubleValueSerializer INSTANCE =
            new DoubleValueSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // An inline descriptor tells formats to treat the wrapper as its single element, so no
        // surrounding object is written.
        InlineClassDescriptor d = new InlineClassDescriptor(
                "com.algolia.client.model.insights.Value.DoubleValue",
                INSTANCE);
        d.addElement("value", false);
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
        // The single child is the plain double serializer, matching the one value element.
        return new KSerializer<?>[]{ DoubleSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        // decodeInline hands back a decoder for the wrapped value, so the input holds just the
        // number.
        double v = decoder.decodeInline(desc).decodeDouble();

        return new DoubleValue(v);
    }

    @Override
    public void serialize(@NotNull Encoder encoder,
                          @NotNull Object o) {
        double v = ((DoubleValue) o).value;
        SerialDescriptor desc = getDescriptor();
        Encoder enc = encoder.encodeInline(desc);
        // If the encoder returns no inline encoder, the method returns without writing anything.
        if (enc == null) {
            return;
        }
        enc.encodeDouble(v);
    }
}
