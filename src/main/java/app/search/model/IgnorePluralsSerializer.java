/*
 * Treats ListOfSupportedLanguageValue as an inline value class, so its single list is written and
 * read as a bare list of SupportedLanguage values with no surrounding object. The static block
 * creates the singleton with an InlineClassDescriptor that holds one required element named value.
 * Both directions build a fresh ArrayListSerializer around the SupportedLanguage companion
 * serializer on each call, while childSerializers reports the one cached in lazySerializers[0].
 */
package app.search.model;

import com.algolia.client.model.search.SupportedLanguage;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class IgnorePluralsSerializer implements GeneratedSerializer {

    @NotNull
    public static final IgnorePluralsSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        IgnorePluralsSerializer ignorePluralsSerializer = new IgnorePluralsSerializer();
        INSTANCE = ignorePluralsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.algolia.client.model.search.IgnorePlurals.ListOfSupportedLanguageValue", ignorePluralsSerializer);
        // false makes value required, since an inline class carries exactly its one underlying
        // value.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ListOfSupportedLanguageValue.lazySerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(@NotNull Decoder decoder) {
        // decodeInline gives a decoder for the underlying value, and the list it returns is
        // wrapped unchanged in a new ListOfSupportedLanguageValue.
        List list = decoder.decodeInline(descriptor).decodeSerializableValue(new ArrayListSerializer<>(SupportedLanguage.Companion.serializer()));
        ListOfSupportedLanguageValueCompanion listOfSupportedLanguageValueCompanion = ListOfSupportedLanguageValue.Companion;
        return new ListOfSupportedLanguageValue(list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        List list = ((ListOfSupportedLanguageValue) value).value;
        Encoder encoderEncodeInline = encoder.encodeInline(descriptor);
        // The list is written only when encodeInline returns a non-null encoder; otherwise
        // serialize outputs nothing.
        if (encoderEncodeInline != null) {
            encoderEncodeInline.encodeSerializableValue(new ArrayListSerializer(SupportedLanguage.Companion.serializer()), list);
        }
    }
}
