/*
 * Reads and writes TimeRange as two optional, nullable Long elements, from at index 0 and until at
 * index 1. The static block builds the singleton and the descriptor, and the index checks below
 * rely on its element order. Decoding gathers the values plus a bitmask of the elements read, and
 * hands both to the TimeRange constructor. Encoding writes each bound only when it is non-null or
 * the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class TimeRangeSerializer implements GeneratedSerializer {

    @NotNull
    public static final TimeRangeSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        TimeRangeSerializer timeRangeSerializer = new TimeRangeSerializer();
        INSTANCE = timeRangeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.TimeRange", timeRangeSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("from", true);
        // true on both elements marks them optional, so an empty object decodes with both bounds
        // null.
        pluginGeneratedSerialDescriptor.addElement("until", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // getNullable lets each bound be an explicit null as well as a number.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        Long from = null;
        Long until;
        int seen;
        if (zDecodeSequentially) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            from = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            until = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            // Sequential decoding reads both slots, so the mask is 3 (1 for from, 2 for until)
            // even when a value is null.
            seen = 3;
        } else {
            seen = 0;
            until = null;
            boolean reading = true;
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    // The current value is passed as the previous one, so a repeated from key is
                    // decoded against what was already read.
                    from = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, from);
                    // Example: input holding only until leaves from null and seen equal to 2.
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        com.like.likecard.common.utilities.AppCallbacks.a(iDecodeElementIndex);
                        // Any index besides 0, 1 or -1 is given to AppCallbacks.a, and deserialize
                        // returns null.
                        return null;
                    }
                    until = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, until);
                    seen |= 2;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // TimeRange receives the mask first, then from and until in descriptor order.
        return new TimeRange(seen, from, until);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        TimeRange timeRange = (TimeRange) value;
        Long until = timeRange.until;
        Long from = timeRange.from;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Example: with defaults off, from = 100 and until = null writes only from, and with both
        // null the output is an empty structure.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || from != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, from);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || until != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, until);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
