/*
 * Describes and writes one object made of 62 optional, nullable elements through
 * kotlinx.serialization. The static initializer creates the single INSTANCE and builds a
 * descriptor whose element names are registered in index order. childSerializers supplies one
 * nullable serializer per index, and serialize casts its argument to Item and writes each field at
 * a fixed index through a CompositeEncoder. Index position is the only link between these parts:
 * element i of the descriptor, entry i of childSerializers and the write at index i in serialize
 * describe the same slot. Adding, removing or reordering an element therefore means changing all
 * three together.
 */
package app.search.model;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import org.jetbrains.annotations.NotNull;

// Generated serializer for SettingsResponse: builds its serial descriptor
// and returns the child serializers for its fields.
public final class ItemSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, assigned in the static initializer before the descriptor is built and also
     * handed to that descriptor as its serializer.
     */
    public static final @NotNull ItemSerializer INSTANCE;

    /**
     * Built once in the static initializer and never reassigned. getDescriptor returns it, and
     * serialize opens its structure with it, so both see the same element list.
     */
    private static final @NotNull SerialDescriptor descriptor;

    /**
     * Returns a new array of 62 serializers on each call, one per descriptor index, each wrapped
     * by getNullable so that a null at any index can be encoded. Slots with a fixed type use the
     * shared Int, Boolean, String, JsonObject, JsonElement, ContentSerializers or ExtraSerializers
     * instances directly. Every other slot takes the resolved value of the lazy entry at the same
     * index in SettingsResponse.lazyChildSerializers. For example, index 0 uses lazy entry 0,
     * while index 2 uses IntSerializer and never reads lazy entry 2.
     */
    @Override
    public final @NotNull KSerializer[] childSerializers() {
        // The entries are Lazy holders, and getValue() resolves only the ones this method touches.
        // The index read for each slot equals the slot's own position, so the lazy array must keep
        // the descriptor's element order.
        Lazy[] serializers = SettingsResponse.lazyChildSerializers;

        // Array order is the contract: position i must hold the serializer for the element added
        // i-th in the static initializer, from index 0 down to index 61.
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
        // The instance is created first because the descriptor constructor below takes it as its
        // generated serializer.
        ItemSerializer serializer = new ItemSerializer();
        // INSTANCE is published before the descriptor exists, so code that reaches INSTANCE during
        // this block could see descriptor still null.
        INSTANCE = serializer;

        // The first argument becomes the descriptor's serial name, and 62 sizes its element
        // storage. That size has to match the 62 addElement calls that follow (indices 0 to 61)
        // and the length of the childSerializers array. The descriptor keeps the serializer
        // reference so it can obtain element descriptors from childSerializers when asked.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.SettingsResponse", serializer, 62);
        // Each addElement call takes the next free index, starting at 0, so this name is element
        // 0. Passing true marks the element optional, which lets a decoder accept input in which
        // the element is absent. Every element here is added with true.
        serialDescriptor.addElement("attributesForFaceting", true);
        serialDescriptor.addElement("replicas", true);
        // This is index 2, the first slot whose child serializer is a fixed nullable IntSerializer
        // rather than a lazy entry. serialize also writes an Integer with IntSerializer at index
        // 2, so this name becomes the key for that value.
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
        // This is index 14, whose child serializer is JsonElementSerializer. serialize writes a
        // JsonElement at index 14, so this name is the key under which that arbitrary JSON value
        // appears.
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
        serialDescriptor.addElement("minWordSizefor1Typo", true);
        serialDescriptor.addElement("minWordSizefor2Typos", true);
        // Index 32, a lazy-resolved slot in both childSerializers and serialize; entry 32 of each
        // lazy array supplies the serializer.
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
        serialDescriptor.addElement("renderingContent", true);
        serialDescriptor.addElement("enableReRanking", true);
        serialDescriptor.addElement("reRankingApplyFilter", true);
        // Last element, index 61. The count of addElement calls ends here at 62, matching the size
        // passed to the constructor.
        serialDescriptor.addElement("primary", true);
        // Assigned only after all elements are added, so any later reader of descriptor sees the
        // complete list of 62 names.
        descriptor = serialDescriptor;
    }

    /**
     * Returns the shared descriptor built once at class initialization; every call returns the
     * same object.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes every non-null field of an Item; null fields are written only when defaults are encoded.
    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Throws ClassCastException when o is not an Item, before beginStructure runs, so nothing
        // has been written to the encoder at that point.
        Item item = (Item) o;
        // The first 25 fields are read into locals here in reverse index order, from variants
        // (index 24) back to tags (index 0). Fields at indices 25 to 61 are read straight from
        // item inside their checks. In both cases the same null test and the same write call
        // apply.
        List variants = item.variants;
        List prices = item.prices;
        Integer count = item.count;
        List reviews = item.reviews;
        List photos = item.photos;
        List tagGroups = item.tagGroups;
        String subtitle = item.subtitle;
        Integer position = item.position;
        String url = item.url;
        Map meta = item.meta;
        JsonElement payload = item.payload;
        List notes = item.notes;
        String title = item.title;
        List sources = item.sources;
        Boolean featured = item.featured;
        List options = item.options;
        List categories = item.categories;
        JsonObject extras = item.extras;
        List links = item.links;
        List images = item.images;
        List attributes = item.attributes;
        List highlights = item.highlights;
        Integer rank = item.rank;
        List labels = item.labels;
        List tags = item.tags;
        // Local reference to the static descriptor, passed to every call below so that element
        // indices resolve against the same names that getDescriptor exposes.
        SerialDescriptor descriptor = ItemSerializer.descriptor;
        // Opens the object. Every element write below goes through composite, and endStructure at
        // the end closes it; the writes are valid only between these two calls.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Lazy per-index serializers for Item. Slot i is read only for indices whose type has no
        // fixed built-in serializer: index 0 reads typeSerializers[0], while index 2 uses
        // IntSerializer and never touches typeSerializers[2].
        kotlin.Lazy[] typeSerializers = Item.typeSerializers;
        // Every field follows one rule. A non-null value is always written. A null is written as
        // an explicit null only when shouldEncodeElementDefault returns true for that index, which
        // for Json follows its encodeDefaults setting. The format check runs first and
        // short-circuits the null test. Example: an Item with only title set, encoded with
        // defaults off, produces one element, index 12, and nothing else.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || tags != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) typeSerializers[0].getValue(), tags);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || labels != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) typeSerializers[1].getValue(), labels);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || rank != null) {
            // Fixed-type slots pass the shared built-in serializer directly instead of an entry
            // from typeSerializers; the same pattern holds for every Integer, Boolean and String
            // field below.
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, rank);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || highlights != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) typeSerializers[3].getValue(), highlights);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || attributes != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy) typeSerializers[4].getValue(), attributes);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || images != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) typeSerializers[5].getValue(), images);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || links != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy) typeSerializers[6].getValue(), links);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || extras != null) {
            // extras is already a JsonObject, so it is written with JsonObjectSerializer, the same
            // serializer index 7 has in childSerializers.
            composite.encodeNullableSerializableElement(descriptor, 7, JsonObjectSerializer.INSTANCE, extras);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || categories != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) typeSerializers[8].getValue(), categories);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || options != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy) typeSerializers[9].getValue(), options);
        }
        // A Boolean field that is false is still non-null and is always written; only a null
        // Boolean depends on shouldEncodeElementDefault.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || featured != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, featured);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || sources != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy) typeSerializers[11].getValue(), sources);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, title);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || notes != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, (SerializationStrategy) typeSerializers[13].getValue(), notes);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || payload != null) {
            // payload can hold any JSON value. A Kotlin null skips this write unless defaults are
            // encoded, but a JsonNull value is a non-null object and is therefore always written.
            composite.encodeNullableSerializableElement(descriptor, 14, JsonElementSerializer.INSTANCE, payload);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, (SerializationStrategy) typeSerializers[15].getValue(), meta);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || url != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, url);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || position != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, position);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, subtitle);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || tagGroups != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, (SerializationStrategy) typeSerializers[19].getValue(), tagGroups);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || photos != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, (SerializationStrategy) typeSerializers[20].getValue(), photos);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 21) || reviews != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, (SerializationStrategy) typeSerializers[21].getValue(), reviews);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 22) || count != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, count);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 23) || prices != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, (SerializationStrategy) typeSerializers[23].getValue(), prices);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 24) || variants != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, (SerializationStrategy) typeSerializers[24].getValue(), variants);
        }
        // From index 25 on, fields are read from item directly in both the test and the write
        // rather than through locals; the write rule is unchanged.
        if (composite.shouldEncodeElementDefault(descriptor, 25) || item.sku != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, item.sku);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 26) || item.brand != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, item.brand);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 27) || item.color != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, item.color);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 28) || item.inStock != null) {
            composite.encodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, item.inStock);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 29) || item.minQuantity != null) {
            composite.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, item.minQuantity);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 30) || item.maxQuantity != null) {
            composite.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, item.maxQuantity);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 31) || item.stepQuantity != null) {
            composite.encodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, item.stepQuantity);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 32) || item.shippingInfo != null) {
            // Lazy slots such as index 32 resolve their serializer only when the value is about to
            // be written, either because it is non-null or because defaults are encoded.
            composite.encodeNullableSerializableElement(descriptor, 32, (SerializationStrategy) typeSerializers[32].getValue(), item.shippingInfo);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 33) || item.isNew != null) {
            composite.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, item.isNew);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 34) || item.ratingSummary != null) {
            composite.encodeNullableSerializableElement(descriptor, 34, (SerializationStrategy) typeSerializers[34].getValue(), item.ratingSummary);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 35) || item.seller != null) {
            composite.encodeNullableSerializableElement(descriptor, 35, (SerializationStrategy) typeSerializers[35].getValue(), item.seller);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 36) || item.deliveryOptions != null) {
            composite.encodeNullableSerializableElement(descriptor, 36, (SerializationStrategy) typeSerializers[36].getValue(), item.deliveryOptions);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 37) || item.promotions != null) {
            composite.encodeNullableSerializableElement(descriptor, 37, (SerializationStrategy) typeSerializers[37].getValue(), item.promotions);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 38) || item.isSponsored != null) {
            composite.encodeNullableSerializableElement(descriptor, 38, BooleanSerializer.INSTANCE, item.isSponsored);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 39) || item.isAdult != null) {
            composite.encodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, item.isAdult);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 40) || item.isPrivate != null) {
            composite.encodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, item.isPrivate);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 41) || item.geoPoint != null) {
            composite.encodeNullableSerializableElement(descriptor, 41, (SerializationStrategy) typeSerializers[41].getValue(), item.geoPoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 42) || item.ownerRefs != null) {
            composite.encodeNullableSerializableElement(descriptor, 42, (SerializationStrategy) typeSerializers[42].getValue(), item.ownerRefs);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 43) || item.warnings != null) {
            composite.encodeNullableSerializableElement(descriptor, 43, (SerializationStrategy) typeSerializers[43].getValue(), item.warnings);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 44) || item.contentBlocks != null) {
            // Index 44 uses the ContentBlocksSerializer singleton directly rather than an entry
            // from typeSerializers.
            composite.encodeNullableSerializableElement(descriptor, 44, ContentBlocksSerializer.INSTANCE, item.contentBlocks);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 45) || item.hasVideo != null) {
            composite.encodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, item.hasVideo);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 46) || item.videos != null) {
            composite.encodeNullableSerializableElement(descriptor, 46, (SerializationStrategy) typeSerializers[46].getValue(), item.videos);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 47) || item.docs != null) {
            composite.encodeNullableSerializableElement(descriptor, 47, (SerializationStrategy) typeSerializers[47].getValue(), item.docs);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 48) || item.badges != null) {
            composite.encodeNullableSerializableElement(descriptor, 48, (SerializationStrategy) typeSerializers[48].getValue(), item.badges);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 49) || item.filters != null) {
            composite.encodeNullableSerializableElement(descriptor, 49, (SerializationStrategy) typeSerializers[49].getValue(), item.filters);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 50) || item.sections != null) {
            composite.encodeNullableSerializableElement(descriptor, 50, (SerializationStrategy) typeSerializers[50].getValue(), item.sections);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 51) || item.bundles != null) {
            composite.encodeNullableSerializableElement(descriptor, 51, (SerializationStrategy) typeSerializers[51].getValue(), item.bundles);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 52) || item.isDiscounted != null) {
            composite.encodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, item.isDiscounted);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 53) || item.sortOrder != null) {
            // Integer fields pass through IntSerializer as-is; a zero count is non-null and is
            // written like any other value.
            composite.encodeNullableSerializableElement(descriptor, 53, IntSerializer.INSTANCE, item.sortOrder);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 54) || item.attachments != null) {
            composite.encodeNullableSerializableElement(descriptor, 54, (SerializationStrategy) typeSerializers[54].getValue(),
                    item.attachments);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 55) || item.viewCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 55, IntSerializer.INSTANCE, item.viewCount);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 56) || item.slug != null) {
            composite.encodeNullableSerializableElement(descriptor, 56, StringSerializer.INSTANCE, item.slug);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 57) || item.isArchived != null) {
            composite.encodeNullableSerializableElement(descriptor, 57, BooleanSerializer.INSTANCE, item.isArchived);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 58) || item.extraData != null) {
            // Index 58 likewise uses the ExtraDataSerializer singleton directly instead of a lazy
            // entry.
            composite.encodeNullableSerializableElement(descriptor, 58, ExtraDataSerializer.INSTANCE, item.extraData);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 59) || item.isHidden != null) {
            composite.encodeNullableSerializableElement(descriptor, 59, BooleanSerializer.INSTANCE, item.isHidden);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 60) || item.relatedItems != null) {
            // Index 60 is the last slot that reads typeSerializers; the final index, 61, is a
            // plain String.
            composite.encodeNullableSerializableElement(descriptor, 60, (SerializationStrategy) typeSerializers[60].getValue(),
                    item.relatedItems);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 61) || item.locale != null) {
            composite.encodeNullableSerializableElement(descriptor, 61, StringSerializer.INSTANCE, item.locale);
        }
        // Closes the object opened by beginStructure and must come after the last element write.
        // For Json this emits the closing brace. If any write above throws, this line is not
        // reached and the structure is left open.
        composite.endStructure(descriptor);
    }
}
