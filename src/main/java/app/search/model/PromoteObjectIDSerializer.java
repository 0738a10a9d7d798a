/*
 * Reads and writes PromoteObjectID as a structure of two required elements: the string objectID at
 * index 0 and the int position at index 1. The static block builds the singleton and its
 * descriptor in that element order. The index checks in deserialize and the write order in
 * serialize both follow it. Decoding collects a bitmask of the elements actually read and passes
 * it, with the values, to the PromoteObjectID constructor.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class PromoteObjectIDSerializer implements GeneratedSerializer {

    @NotNull
    public static final PromoteObjectIDSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PromoteObjectIDSerializer promoteObjectIDSerializer = new PromoteObjectIDSerializer();
        INSTANCE = promoteObjectIDSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.PromoteObjectID", promoteObjectIDSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("objectID", false);
        // Both elements are added with false, which marks them required; the order of the
        // addElement calls fixes their indices.
        pluginGeneratedSerialDescriptor.addElement("position", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // String then int, matching element indices 0 and 1 in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(@NotNull Decoder decoder) {
        String objectID;
        int position;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            objectID = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            position = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
            // Sequential formats deliver both elements, so both bits are set: 1 for objectID plus
            // 2 for position makes 3.
            seen = 3;
        } else {
            objectID = null;
            boolean reading = true;
            // These are the values for unread elements, position 0 and objectID null, so the mask,
            // not these values, shows what arrived.
            position = 0;
            seen = 0;
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    objectID = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    // Example: input with only objectID ends the loop with seen equal to 1 and
                    // position still 0.
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // An index other than 0, 1 or -1 goes to AppCallbacks.a, and deserialize
                        // returns null.
                        com.like.likecard.common.utilities.AppCallbacks.a(iDecodeElementIndex);
                        return null;
                    }
                    position = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PromoteObjectID(seen, objectID, position);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        PromoteObjectID promoteObjectID = (PromoteObjectID) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, because neither has a default that
        // could be skipped.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, promoteObjectID.objectID);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, promoteObjectID.position);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
