/*
 * Reads and writes Redirect as a structure with one optional, nullable list element named "index".
 * The element's serializer is not fixed here: each method takes it from
 * Redirect.LAZY_SERIALIZERS[0].getValue(), so the same value serializes and deserializes the list.
 * Deserialize builds a presence mask next to the list and passes both to the Redirect constructor.
 * Serialize omits a null list unless the format requests defaults.
 */
package app.search.model;

import java.util.List;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class RedirectSerializer implements GeneratedSerializer {
    public static final RedirectSerializer INSTANCE = new RedirectSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.Redirect", INSTANCE, 1);
        // true makes "index" optional, so input without it still decodes, giving a null list.
        pluginGeneratedSerialDescriptor.addElement("index", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // Wrapping the shared element serializer as nullable lets an explicit null list
        // round-trip.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) Redirect.LAZY_SERIALIZERS[0].getValue())};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        // Calling getClass throws NullPointerException if decoder is null.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The array is read once and used by both the sequential branch and the loop branch.
        kotlin.g[] lazySerializers = Redirect.LAZY_SERIALIZERS;
        // bit mask of the elements that were read
        int mask = 1;
        List list = null;
        if (input.decodeSequentially()) {
            // In sequential mode the single element is read directly and the mask stays 1.
            list = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
        } else {
            boolean reading = true;
            // Here the mask starts at 0, so it is 1 only if an "index" element actually appears.
            mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        // The list read so far is passed as the old value, so the last occurrence
                        // of a repeated key is kept.
                        list = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                        mask |= 1;
                    } else {
                        // An unknown index is passed to AppCallbacks.a, and null is returned
                        // before endStructure.
                        com.like.likecard.common.utilities.AppCallbacks.a(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        input.endStructure(desc);
        return new Redirect(mask, list);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Redirect redirect = (Redirect) obj;
        encoder.getClass();
        redirect.getClass();
        List list = redirect.index;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        kotlin.g[] lazySerializers = Redirect.LAZY_SERIALIZERS;
        // Example: a null list with shouldEncodeElementDefault false produces an empty structure
        // with no "index" key.
        if (output.shouldEncodeElementDefault(desc, 0) || list != null) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) lazySerializers[0].getValue(), list);
        }
        output.endStructure(desc);
    }
}
