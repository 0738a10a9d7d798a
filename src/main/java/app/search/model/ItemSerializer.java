package app.search.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

import org.jetbrains.annotations.NotNull;

// Generated serializer for SettingsResponse: builds its serial descriptor
// and returns the child serializers for its fields.
public final class ItemSerializer implements GeneratedSerializer {

    /**
     * This is the single shared instance, set once in the static initialiser.
     */
    public static final @NotNull ItemSerializer INSTANCE;

    /**
     * This descriptor describes SettingsResponse with 62 optional elements in a fixed order.
     */
    private static final @NotNull SerialDescriptor descriptor;

    @Override
    public final @NotNull KSerializer[] childSerializers() {
        // The lazy array is indexed by field position, not packed: slots served by a built-in
        // serializer (2, 7, 10, 12 and so on) are skipped, so entry i always belongs to element i.
        // Calling getValue here resolves each lazy serializer on the first call.
        Lazy[] serializers = SettingsResponse.lazyChildSerializers;

        // Position i in this array must match the element added i-th in the static block. All 62
        // entries are wrapped with getNullable, so every field accepts an explicit JSON null as
        // well as being absent. Reordering either list without the other pairs keys with the wrong
        // serializers.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue()),
                BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[8].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[11].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[13].getValue()),
                BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[15].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[19].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[20].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[21].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[23].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[24].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[32].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[34].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[35].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[36].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[37].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[41].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[42].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[43].getValue()),
                BuiltinSerializersKt.getNullable(ContentSerializers.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[46].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[47].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[48].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[49].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[50].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[51].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[54].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ExtraSerializers.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[60].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    static {
        // The instance is created and published before the descriptor is built because the
        // descriptor is handed this serializer and reaches back to it for its element serializers.
        ItemSerializer serializer = new ItemSerializer();
        INSTANCE = serializer;

        // The serial name given here identifies the type to the format, independently of this
        // class's package. The element count of 62 must equal both the number of addElement calls
        // and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.SettingsResponse", serializer, 62);
        // Each name is the exact JSON key, and the true flag marks the element as optional. A
        // missing key therefore leaves that field at its default instead of failing decoding.
        serialDescriptor.addElement("attributesForFaceting", true);
        serialDescriptor.addElement("replicas", true);
        serialDescriptor.addElement("paginationLimitedTo", true);
        serialDescriptor.addElement("unretrievableAttributes", true);
        serialDescriptor.addElement("disableTypoToleranceOnWords", true);
        serialDescriptor.addElement("attributesToTransliterate", true);
        serialDescriptor.addElement("camelCaseAttributes", true);
        serialDescriptor.addElement("decompoundedAttributes", true);
        serialDescriptor.addElement("indexLanguages", true);
        serialDescriptor.addElement("disablePrefixOnAttributes", true);
        serialDescriptor.addElement("allowCompressionOfIntegerArray", true);
        serialDescriptor.addElement("numericAttributesForFiltering", true);
        serialDescriptor.addElement("separatorsToIndex", true);
        serialDescriptor.addElement("searchableAttributes", true);
        serialDescriptor.addElement("userData", true);
        serialDescriptor.addElement("customNormalization", true);
        serialDescriptor.addElement("attributeForDistinct", true);
        serialDescriptor.addElement("maxFacetHits", true);
        serialDescriptor.addElement("keepDiacriticsOnCharacters", true);
        serialDescriptor.addElement("customRanking", true);
        serialDescriptor.addElement("attributesToRetrieve", true);
        serialDescriptor.addElement("ranking", true);
        serialDescriptor.addElement("relevancyStrictness", true);
        serialDescriptor.addElement("attributesToHighlight", true);
        serialDescriptor.addElement("attributesToSnippet", true);
        serialDescriptor.addElement("highlightPreTag", true);
        serialDescriptor.addElement("highlightPostTag", true);
        serialDescriptor.addElement("snippetEllipsisText", true);
        serialDescriptor.addElement("restrictHighlightAndSnippetArrays", true);
        serialDescriptor.addElement("hitsPerPage", true);
        // The key spellings, including the lower-case "for" in the next two names, are matched
        // literally and must not be normalised.
        serialDescriptor.addElement("minWordSizefor1Typo", true);
        serialDescriptor.addElement("minWordSizefor2Typos", true);
        // Index 32, the only slot from 31 onward between the integer fields and the boolean at 33,
        // takes its serializer from the lazy array.
        serialDescriptor.addElement("typoTolerance", true);
        serialDescriptor.addElement("allowTyposOnNumericTokens", true);
        serialDescriptor.addElement("disableTypoToleranceOnAttributes", true);
        serialDescriptor.addElement("ignorePlurals", true);
        serialDescriptor.addElement("removeStopWords", true);
        serialDescriptor.addElement("queryLanguages", true);
        serialDescriptor.addElement("decompoundQuery", true);
        serialDescriptor.addElement("enableRules", true);
        serialDescriptor.addElement("enablePersonalization", true);
        serialDescriptor.addElement("queryType", true);
        serialDescriptor.addElement("removeWordsIfNoResults", true);
        serialDescriptor.addElement("mode", true);
        // Index 44 uses ContentSerializers directly rather than the lazy array.
        serialDescriptor.addElement("semanticSearch", true);
        serialDescriptor.addElement("advancedSyntax", true);
        serialDescriptor.addElement("optionalWords", true);
        serialDescriptor.addElement("disableExactOnAttributes", true);
        serialDescriptor.addElement("exactOnSingleWordQuery", true);
        serialDescriptor.addElement("alternativesAsExact", true);
        serialDescriptor.addElement("advancedSyntaxFeatures", true);
        serialDescriptor.addElement("distinct", true);
        serialDescriptor.addElement("replaceSynonymsInHighlight", true);
        serialDescriptor.addElement("minProximity", true);
        serialDescriptor.addElement("responseFields", true);
        serialDescriptor.addElement("maxValuesPerFacet", true);
        serialDescriptor.addElement("sortFacetValuesBy", true);
        serialDescriptor.addElement("attributeCriteriaComputedByMinProximity", true);
        // Index 58 uses ExtraSerializers directly rather than the lazy array.
        serialDescriptor.addElement("renderingContent", true);
        serialDescriptor.addElement("enableReRanking", true);
        serialDescriptor.addElement("reRankingApplyFilter", true);
        // This is element 61, the last one, paired with the final nullable StringSerializer in
        // childSerializers.
        serialDescriptor.addElement("primary", true);
        // The descriptor is assigned only after every element has been added, so code reading it
        // never sees a partial element list.
        descriptor = serialDescriptor;
    }
}
