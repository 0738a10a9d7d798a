/*
 * Encodes and decodes StringValue by writing or reading its single string field directly through
 * the inline encoder and decoder, and reports StringSerializer as its only child serializer.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * StringValue (FacetFilters.StringValue in the descriptor) is an inline wrapper. On the wire it is
 * the bare string, not an object holding a value key.
 */
public final class StringValueSerializer implements GeneratedSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor("com.algolia.client.model.search.FacetFilters.StringValue",
                INSTANCE);
        // Marked not optional, because an inline wrapper always carries its one value.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline with this descriptor returns a decoder for the wrapped value. For example,
        // the input "shoes" becomes a StringValue whose value is "shoes".
        String value = decoder.decodeInline(descriptor).decodeString();
        return new StringValue(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        String value = ((StringValue) o).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A format may return null from encodeInline, and in that case the method writes nothing.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(value);
    }
}
