/*
 * Converts SynonymHit to and from a structure of eight elements, where objectID and type are
 * required and the other six are optional. The serializers for type and the three list fields come
 * from SynonymHit's lazy serializer array, while the string fields use the built-in string
 * serializer. Decoding reads elements in fixed order or by index, records each element read as a
 * bit in a mask, and hands the mask and values to the SynonymHit constructor. Encoding always
 * writes objectID and type, and writes an optional element only when it is non-null or when the
 * format asks for defaults.
 */
package app.search.model;

import com.algolia.client.model.search.SynonymType;

import java.util.List;

import kotlin.Lazy;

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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class SynonymHitSerializer implements GeneratedSerializer {
    public static final SynonymHitSerializer INSTANCE = new SynonymHitSerializer();
    
    @NotNull
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.algolia.client.model.search.SynonymHit", INSTANCE, 8);
        // false marks objectID and type as required; the six elements added with true may be
        // absent from input.
        serialDescriptor.addElement("objectID", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("synonyms", true);
        serialDescriptor.addElement("input", true);
        serialDescriptor.addElement("word", true);
        serialDescriptor.addElement("corrections", true);
        serialDescriptor.addElement("placeholder", true);
        serialDescriptor.addElement("replacements", true);
        descriptor = serialDescriptor;
    }
    
    @NotNull
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The lazy array is indexed by element position, so slots 1, 2, 5 and 7 hold the
        // serializers for type, synonyms, corrections and replacements. The other slots are not
        // read here.
        Lazy[] serializers = SynonymHit.serializers;
        // Child order must match element indices 0 to 7. The six optional elements are wrapped as
        // nullable, while objectID and type are not.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) serializers[1].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue())
        };
    }
    
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once and reused by both decoding paths.
        Lazy[] serializers = SynonymHit.serializers;
        // Every field starts as null, so an element that is never read reaches the constructor as
        // null with its mask bit clear.
        String objectID = null;
        SynonymType synonymType = null;
        List synonyms = null;
        String input = null;
        String word = null;
        List corrections = null;
        String placeholder = null;
        List replacements = null;
        // bit n is set once element n has been read
        int mask = 0;
        // Sequential mode means the format supplies all eight elements in index order, so each one
        // is read once without querying indices.
        if (compositeDecoder.decodeSequentially()) {
            // objectID is read as a plain string element, so the format has to provide a non-null
            // string.
            objectID = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            synonymType = (SynonymType) compositeDecoder.decodeSerializableElement(
                    serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            synonyms = (List) compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            input = (String) compositeDecoder
                    .decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            word = (String) compositeDecoder
                    .decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            corrections = (List) compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), null);
            placeholder = (String) compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor, 6, StringSerializer.INSTANCE, null);
            replacements = (List) compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor, 7, (DeserializationStrategy) serializers[7].getValue(), null);
            // 255 is binary 11111111, one bit for each of the eight elements, since all were read.
            mask = 255;
        } else {
            boolean running = true;
            while (running) {
                // Each pass asks the format for the next element index; -1 means the structure is
                // done and ends the loop.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // A repeated objectID key is read again and overwrites the earlier value.
                        objectID = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current type is passed as the previous value, so a repeated key is
                        // decoded again and the later value is kept.
                        synonymType = (SynonymType) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(),
                                synonymType);
                        mask |= 2;
                        break;
                    case 2:
                        synonyms = (List) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), synonyms);
                        // Bit 2, value 4, marks synonyms as read even when the decoded list is
                        // null, so an explicit null differs from an absent key.
                        mask |= 4;
                        break;
                    case 3:
                        input = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, input);
                        mask |= 8;
                        break;
                    case 4:
                        word = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, word);
                        mask |= 16;
                        break;
                    case 5:
                        corrections = (List) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), corrections);
                        mask |= 32;
                        break;
                    case 6:
                        placeholder = (String) compositeDecoder
                                .decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, placeholder);
                        mask |= 64;
                        break;
                    case 7:
                        replacements = (List) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 7, (DeserializationStrategy) serializers[7].getValue(),
                                replacements);
                        mask |= 128;
                        break;
                    // Any index outside 0 to 7 lands here, and deserialize returns null.
                    default:
                        com.like.likecard.common.utilities.AppCallbacks.a(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element is read.
        compositeDecoder.endStructure(serialDescriptor);
        // For input holding only objectID and type, the mask is 1 plus 2, which is 3, and the six
        // optional fields stay null.
        return new SynonymHit(mask, objectID, synonymType, synonyms, input, word, corrections, placeholder, replacements);
    }
    
    @NotNull
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        SynonymHit synonymHit = (SynonymHit) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SynonymHit.serializers;
        // All fields are read from the hit up front; only objectID and type are written
        // unconditionally below.
        String objectID = synonymHit.objectID;
        List replacements = synonymHit.replacements;
        String placeholder = synonymHit.placeholder;
        List corrections = synonymHit.corrections;
        String word = synonymHit.word;
        String input = synonymHit.input;
        List synonyms = synonymHit.synonyms;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, objectID);
        // type is written with the serializer in slot 1 and with no null check, since it is
        // required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), synonymHit.type);
        // An optional element is written when it is non-null or when the format wants defaults
        // encoded. With synonyms null and defaults off, no synonyms key appears in the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || synonyms != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(),
                    synonyms);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || input != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, input);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || word != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, word);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || corrections != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(),
                    corrections);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || placeholder != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, placeholder);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || replacements != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) serializers[7].getValue(),
                    replacements);
        }
        // endStructure must come after the last element so the format can close the structure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
