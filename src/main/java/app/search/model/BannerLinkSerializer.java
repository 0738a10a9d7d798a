/*
 * Reads and writes BannerLink as a structure with one optional, nullable string element named
 * "url", using the kotlinx.serialization composite encoder and decoder. The descriptor is built
 * once in the static block and shared by every method, so element index 0 in it must match the
 * single child serializer and the index used in deserialize and serialize. Reading collects the
 * url value and a mask of which elements were seen, and passes both to the BannerLink constructor.
 * Writing leaves the element out when it is null, unless the format asks for default values.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerLinkSerializer implements GeneratedSerializer {
    public static final BannerLinkSerializer INSTANCE = new BannerLinkSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call; passing true to addElement
        // marks "url" optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.BannerLink", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // The string serializer is wrapped as nullable so an explicit null value for "url" decodes
        // without error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        // Calling getClass throws NullPointerException at once when decoder is null, before any
        // structure is opened.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the elements that were read
        int mask = 1;
        String url = null;
        // In sequential mode the format supplies every element in order, so the loop is skipped
        // and the mask keeps its starting value of 1, marking url as present.
        if (input.decodeSequentially()) {
            url = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // In the loop the mask starts at 0 and gets a bit only for elements actually read; an
            // empty object ends with mask 0 and url null.
            mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // An index of -1 from decodeElementIndex means no elements are left, which ends
                // the loop.
                if (index != -1) {
                    if (index == 0) {
                        // The url read so far is passed in as the old value, so a repeated "url"
                        // key ends with its last value.
                        url = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
                        mask |= 1;
                    } else {
                        // Any other index is passed to AppCallbacks.a, and the method returns null
                        // without calling endStructure.
                        com.like.likecard.common.utilities.AppCallbacks.a(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        input.endStructure(desc);
        return new BannerLink(mask, url);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BannerLink bannerLink = (BannerLink) obj;
        encoder.getClass();
        bannerLink.getClass();
        String url = bannerLink.url;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Example: with url null and shouldEncodeElementDefault false, the key is omitted and an
        // empty structure is written.
        if (output.shouldEncodeElementDefault(desc, 0) || url != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
        }
        output.endStructure(desc);
    }
}
