/*
 * Serializes MapOfHighlightResultValue as an inline wrapper, so on the wire it is the bare map of
 * string keys to values rather than an object with a value field. Both directions build a
 * LinkedHashMapSerializer that pairs StringSerializer for the keys with a SealedValueSerializer
 * for the values. childSerializers instead reports the first lazy serializer from
 * MapOfHighlightResultValue.
 */
package app.search.model;

import java.util.Map;

import app.insights.model.SealedValueSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class HighlightResultMapSerializer implements GeneratedSerializer {
    public static final HighlightResultMapSerializer INSTANCE = new HighlightResultMapSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor("com.algolia.client.model.search.HighlightResult.MapOfkotlinStringHighlightResultValue",
                INSTANCE);
        // The single wrapped element is marked not optional, because an inline descriptor carries
        // exactly this one value.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) MapOfHighlightResultValue.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline unwraps this descriptor so the map is read straight from the decoder, and
        // the LinkedHashMap that results keeps the input key order.
        Map map = (Map) decoder.decodeInline(descriptor)
                .decodeSerializableValue(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, new SealedValueSerializer(10)));
        MapOfHighlightResultValueCompanion companion = MapOfHighlightResultValue.Companion;
        return new MapOfHighlightResultValue(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Map value = ((MapOfHighlightResultValue) o).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When the format returns no inline encoder, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeSerializableValue(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, new SealedValueSerializer(10)), value);
    }
}
