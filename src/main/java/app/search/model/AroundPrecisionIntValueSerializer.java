/*
 * Serializes AroundPrecisionIntValue as a bare int by treating it as an inline value class, so the
 * wrapper adds no structure to the output. Both directions use the shared descriptor: decoding
 * opens an inline decoder and reads one int, and encoding opens an inline encoder and writes the
 * value field.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class AroundPrecisionIntValueSerializer implements GeneratedSerializer {
    public static final AroundPrecisionIntValueSerializer INSTANCE = new AroundPrecisionIntValueSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The inline descriptor holds one element, "value", marked not optional. It is built once
        // in the static block and reused by every call.
        PluginGeneratedSerialDescriptor serialDescriptor = new InlineClassDescriptor(
                "com.algolia.client.model.search.AroundPrecision.IntValue", INSTANCE);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Decoder decodeInline = decoder.decodeInline(serialDescriptor);
        // The decoded int is wrapped as it is, with no range check, so any int the format yields,
        // including zero or a negative number, becomes a value.
        return new AroundPrecisionIntValue(decodeInline.decodeInt());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object serialized) {
        int i = ((AroundPrecisionIntValue) serialized).value;
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // When the inline encoder is null the method returns and nothing is written.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeInt(i);
    }
}
