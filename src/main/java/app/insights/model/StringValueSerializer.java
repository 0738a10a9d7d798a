/*
 * Serializes StringValue as its bare string through an inline-class descriptor with one element
 * named value. Deserialize wraps the decoded text in a new StringValue, and serialize writes only
 * the wrapped text, so the encoded form matches that of a plain string.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueSerializer
        implements GeneratedSerializer {

    @NotNull
    public static final StringValueSerializer INSTANCE =
            new StringValueSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Inline descriptor, so formats emit the wrapped string in place of an object.
        InlineClassDescriptor d = new InlineClassDescriptor(
                "com.algolia.client.model.insights.Value.StringValue",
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
        // Single child: the standard string serializer for the value element.
        return new KSerializer<?>[]{ StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        // The inline decoder yields just the string. For example, the input "abc" becomes
        // StringValue("abc").
        String v = decoder.decodeInline(desc).decodeString();
        return new StringValue(v);
    }

    @Override
    public void serialize(@NotNull Encoder encoder,
                          @NotNull Object o) {
        String s = ((StringValue) o).value;
        SerialDescriptor desc = getDescriptor();
        Encoder enc = encoder.encodeInline(desc);
        // If no inline encoder comes back, the method returns and writes nothing.
        if (enc == null) {
            return;
        }
        enc.encodeString(s);
    }
}
