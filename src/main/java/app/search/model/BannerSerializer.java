/*
 * Converts Banner objects to and from a structure with two optional fields, image and link, using
 * kotlinx.serialization. The static descriptor names both fields. deserialize reads them in
 * whatever order the decoder reports and records which ones arrived in a bit mask that it passes
 * to the Banner constructor. serialize writes a field only when it is non-null or the format asks
 * for default values. childSerializers returns the nullable forms of the image and link
 * serializers.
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

import org.jetbrains.annotations.NotNull;

public final class BannerSerializer implements GeneratedSerializer {
    public static final BannerSerializer INSTANCE = new BannerSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indexes, image 0 and link 1, and the true
        // flag marks each as optional, so either may be missing from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.Banner",
                INSTANCE, 2);
        pluginDescriptor.addElement("image", true);
        pluginDescriptor.addElement("link", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array positions must match the descriptor indexes, and getNullable lets either field
        // hold an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BannerImageSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BannerLinkSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BannerSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When this returns true, the format supplies every element in index order, so the loop is
        // skipped and all bits are set.
        boolean decodeSequentially = composite.decodeSequentially();
        BannerImage image = null;
        BannerLink link;
        // bit mask of the elements that were read
        int seen;
        if (decodeSequentially) {
            image = (BannerImage) composite.decodeNullableSerializableElement(descriptor, 0, BannerImageSerializer.INSTANCE, null);
            link = (BannerLink) composite.decodeNullableSerializableElement(descriptor, 1, BannerLinkSerializer.INSTANCE, null);
            // 3 is binary 11: bit 1 for image and bit 2 for link, so both count as read.
            seen = 3;
        } else {
            int reading = 1;
            seen = 0;
            link = null;
            while (reading != 0) {
                // -1 means no fields remain. For example, input holding only link yields index 1
                // and then -1, which leaves seen at 2 and image null.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            link = (BannerLink) composite.decodeNullableSerializableElement(descriptor, 1, BannerLinkSerializer.INSTANCE, link);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 is passed to AppCallbacks.a, and the method
                        // returns null instead of a Banner.
                        com.like.likecard.common.utilities.AppCallbacks.a(decodeElementIndex);
                        return null;
                    }
                    image = (BannerImage) composite.decodeNullableSerializableElement(descriptor, 0, BannerImageSerializer.INSTANCE, image);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new Banner(seen, image, link);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Banner banner = (Banner) o;
        BannerLink link = banner.link;
        BannerImage image = banner.image;
        SerialDescriptor descriptor = BannerSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null image is skipped unless the encoder asks for defaults to be written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || image != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BannerImageSerializer.INSTANCE, image);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || link != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, BannerLinkSerializer.INSTANCE, link);
        }
        composite.endStructure(descriptor);
    }
}
