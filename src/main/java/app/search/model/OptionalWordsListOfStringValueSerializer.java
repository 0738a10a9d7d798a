/*
 * Serializes OptionalWordsListOfStringValue as a bare list of strings by treating the wrapper as
 * an inline value class. The shared descriptor carries one required element, "value". Decoding
 * reads the list through an inline decoder and wraps it, and encoding unwraps the list and writes
 * it through an inline encoder.
 */
package app.search.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionalWordsListOfStringValueSerializer implements GeneratedSerializer {
    public static final OptionalWordsListOfStringValueSerializer INSTANCE = new OptionalWordsListOfStringValueSerializer();
    
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new InlineClassDescriptor("com.algolia.client.model.search.OptionalWords.ListOfStringValue", INSTANCE);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }
    
    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer comes from lazy slot 0 of the class, while deserialize and
        // serialize each build their own ArrayListSerializer of strings.
        return new KSerializer[]{(KSerializer) OptionalWordsListOfStringValue.serializers[0].getValue()};
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        List deserializeList;
        SerialDescriptor serialDescriptor = descriptor;
        Decoder decodeInline = decoder.decodeInline(serialDescriptor);
        // A fresh list serializer is made on every call, and it reads each element as a non-null
        // string.
        ArrayListSerializer<String> arrayList = new ArrayListSerializer<>(StringSerializer.INSTANCE);

        // An empty input list yields a value holding an empty list, not null.
        deserializeList = decodeInline.decodeSerializableValue(arrayList);
        OptionalWordsListOfStringValueCompanion optionalWordsListOfStringValueCompanion = OptionalWordsListOfStringValue.Companion;
        return new OptionalWordsListOfStringValue(deserializeList);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        List list = ((OptionalWordsListOfStringValue) obj).value;
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // When the inline encoder is null the method returns and nothing is written.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeSerializableValue(new ArrayListSerializer(StringSerializer.INSTANCE), list);
    }
}
