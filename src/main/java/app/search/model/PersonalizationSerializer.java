/*
 * Reads and writes Personalization as a structure with three optional, nullable integer elements:
 * filtersScore, rankingScore and score, at indices 0, 1 and 2. The descriptor built in the static
 * block is shared by every method, and its element order fixes those indices for childSerializers,
 * deserialize and serialize alike. Deserialize collects the three values and a bit mask of which
 * elements were present, then hands both to the Personalization constructor. Serialize writes each
 * non-null field, and writes null fields only when the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class PersonalizationSerializer implements GeneratedSerializer {
    public static final PersonalizationSerializer INSTANCE = new PersonalizationSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count of 3 must equal the number of addElement calls below, and their order sets
        // indices 0, 1 and 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.Personalization", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("filtersScore", true);
        pluginGeneratedSerialDescriptor.addElement("rankingScore", true);
        pluginGeneratedSerialDescriptor.addElement("score", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One shared IntSerializer is wrapped as nullable for each of the three elements, in
        // descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        // Calling getClass throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Integer filtersScore = null;
        Integer rankingScore = null;
        Integer score = null;
        // bit mask of the elements that were read
        int mask;
        // A sequential decoder gives all three elements in order, so all three are read directly
        // and the mask is set to 7, marking every bit as present.
        if (input.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            filtersScore = input.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            rankingScore = input.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            score = input.decodeNullableSerializableElement(desc, 2, intSerializer, null);
            mask = 7;
        } else {
            boolean reading = true;
            // Each element sets its own bit: filtersScore 1, rankingScore 2, score 4. Example:
            // input with only rankingScore and score gives 2 | 4 = 6.
            mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    // Index 0 falls through to the last else branch; 1 and 2 are matched inside,
                    // and any other non-negative index leaves early.
                    if (index != 0) {
                        if (index == 1) {
                            // The current value is passed in as the old value, so if a key
                            // repeats, the last one read wins.
                            rankingScore = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, rankingScore);
                            mask |= 2;
                        } else if (index != 2) {
                            // An unrecognized index is passed to AppCallbacks.a, and null is
                            // returned without endStructure.
                            com.like.likecard.common.utilities.AppCallbacks.a(index);
                            return null;
                        } else {
                            score = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, score);
                            mask |= 4;
                        }
                    } else {
                        filtersScore = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, filtersScore);
                        mask |= 1;
                    }
                } else {
                    // -1 from decodeElementIndex means input is exhausted.
                    reading = false;
                }
            }
        }
        input.endStructure(desc);
        return new Personalization(mask, filtersScore, rankingScore, score);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Personalization personalization = (Personalization) obj;
        encoder.getClass();
        personalization.getClass();
        // All three fields are copied out before the structure is opened; getClass above rejects a
        // null object first.
        Integer score = personalization.score;
        Integer rankingScore = personalization.rankingScore;
        Integer filtersScore = personalization.filtersScore;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each element is decided on its own. Example: with only score set and defaults off, only
        // "score" is written.
        if (output.shouldEncodeElementDefault(desc, 0) || filtersScore != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, filtersScore);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || rankingScore != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, rankingScore);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || score != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, score);
        }
        output.endStructure(desc);
    }
}
