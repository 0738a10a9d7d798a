/*
 * Reads and writes StringValue2 as an inline value. The wrapper leaves no trace in the output, and
 * the format sees only the bare string held in value. The static InlineClassDescriptor is shared
 * by every method and describes one element.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueSerializer2 implements GeneratedSerializer {
    public static final StringValueSerializer2 INSTANCE = new StringValueSerializer2();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        InlineClassDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.algolia.client.model.search.TagFilters.StringValue", INSTANCE);
        // false makes "value" a required element, as an inline wrapper always carries its one
        // property.
        inlineClassDescriptor.addElement("value", false);
        descriptor = inlineClassDescriptor;
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        decoder.getClass();
        // decodeInline returns a decoder for the wrapped property, and the string is read directly
        // from it, with no structure begin or end.
        String string = decoder.decodeInline(descriptor).decodeString();
        // Calling getClass throws NullPointerException if the decoded string is null, before a
        // StringValue2 is built.
        string.getClass();
        return new StringValue2(string);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = ((StringValue2) obj).value;
        encoder.getClass();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // When encodeInline returns null, the method returns without writing anything.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeString(str);
    }
}
