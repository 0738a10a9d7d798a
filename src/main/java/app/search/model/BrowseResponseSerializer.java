/*
 * Converts BrowseResponse values to and from kotlinx.serialization's structured encoding as one
 * structure of 34 named elements, of which only the first three are required. The static
 * descriptor fixes each element's name and index, and childSerializers, deserialize and serialize
 * all address elements by those same indices. Any added, removed or reordered element must
 * therefore change all of them, along with BrowseResponse.lazySerializers and the BrowseResponse
 * constructor argument order. Decoding gathers each element into a local and passes two presence
 * bit masks to the constructor. Encoding always writes the required elements, and writes an
 * optional one only when it is non-null or the encoder asks for defaults.
 */
package app.search.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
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

/**
 * Has no mutable state once static initialisation ends, so the single INSTANCE can be shared by
 * every caller and thread.
 */
public final class BrowseResponseSerializer implements GeneratedSerializer {

    /**
     * Must be declared before the static block: static initialisers run in textual order, and the
     * descriptor constructor below receives INSTANCE, which would still be null if this line came
     * later.
     */
    public static final BrowseResponseSerializer INSTANCE = new BrowseResponseSerializer();

    /**
     * Built once in the static block and returned by getDescriptor. Every encode and decode call
     * passes this same object to beginStructure, the element calls and endStructure.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name stored in the descriptor. The count 34 must equal
        // the number of addElement calls below, the array length in childSerializers, and the
        // highest index handled in deserialize and serialize plus one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia.client.model.search.BrowseResponse", INSTANCE, 34);
        // Elements get indices in the order they are added, so hits is 0, query is 1 and params is
        // 2. The boolean says whether the element is optional, and false here marks these first
        // three as required.
        pluginGeneratedSerialDescriptor.addElement("hits", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        pluginGeneratedSerialDescriptor.addElement("params", false);
        // From here to cursor (index 33) every element is added with true, meaning optional.
        // deserialize leaves a missing optional element as null, and serialize may omit it.
        pluginGeneratedSerialDescriptor.addElement("abTestID", true);
        pluginGeneratedSerialDescriptor.addElement("abTestVariantID", true);
        pluginGeneratedSerialDescriptor.addElement("aroundLatLng", true);
        pluginGeneratedSerialDescriptor.addElement("automaticRadius", true);
        pluginGeneratedSerialDescriptor.addElement("exhaustive", true);
        pluginGeneratedSerialDescriptor.addElement("appliedRules", true);
        pluginGeneratedSerialDescriptor.addElement("exhaustiveFacetsCount", true);
        pluginGeneratedSerialDescriptor.addElement("exhaustiveNbHits", true);
        pluginGeneratedSerialDescriptor.addElement("exhaustiveTypo", true);
        pluginGeneratedSerialDescriptor.addElement("facets", true);
        // The element name is the encoded key, so this element is read and written as
        // "facets_stats" although the Java field is facetsStats.
        pluginGeneratedSerialDescriptor.addElement("facets_stats", true);
        pluginGeneratedSerialDescriptor.addElement("index", true);
        pluginGeneratedSerialDescriptor.addElement("indexUsed", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("nbSortedHits", true);
        pluginGeneratedSerialDescriptor.addElement("parsedQuery", true);
        pluginGeneratedSerialDescriptor.addElement("processingTimeMS", true);
        pluginGeneratedSerialDescriptor.addElement("processingTimingsMS", true);
        pluginGeneratedSerialDescriptor.addElement("queryAfterRemoval", true);
        pluginGeneratedSerialDescriptor.addElement("redirect", true);
        pluginGeneratedSerialDescriptor.addElement("renderingContent", true);
        pluginGeneratedSerialDescriptor.addElement("serverTimeMS", true);
        pluginGeneratedSerialDescriptor.addElement("serverUsed", true);
        pluginGeneratedSerialDescriptor.addElement("userData", true);
        pluginGeneratedSerialDescriptor.addElement("queryID", true);
        // Encoded under the key "_automaticInsights", with the leading underscore, while the field
        // and local are named automaticInsights.
        pluginGeneratedSerialDescriptor.addElement("_automaticInsights", true);
        pluginGeneratedSerialDescriptor.addElement("page", true);
        pluginGeneratedSerialDescriptor.addElement("nbHits", true);
        pluginGeneratedSerialDescriptor.addElement("nbPages", true);
        pluginGeneratedSerialDescriptor.addElement("hitsPerPage", true);
        pluginGeneratedSerialDescriptor.addElement("cursor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor index order, so slot i must describe the
     * type of element i. The three required elements use plain serializers. Every optional one is
     * wrapped with getNullable so that a null value is accepted.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // BrowseResponse.lazySerializers is indexed by element index. Only slots 0, 8, 12 and 13
        // are read here, and the same four are read in deserialize and serialize.
        kotlin.Lazy[] lazySerializers = BrowseResponse.lazySerializers;
        KSerializer[] serializers = new KSerializer[34];
        // hits is required, so its serializer is used as is rather than wrapped with getNullable.
        KSerializer hitsSerializer = (KSerializer) lazySerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = hitsSerializer;
        // query and params are required strings and share the one StringSerializer instance.
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // getNullable wraps the int serializer so that an explicit null, or an absent optional
        // element, maps to a null Integer.
        serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Element 7 (exhaustive) uses ExhaustiveSerializer directly, while the list and map
        // elements at 8, 12 and 13 take theirs from lazySerializers.
        serializers[7] = BuiltinSerializersKt.getNullable(ExhaustiveSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue());
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[9] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[11] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[12].getValue());
        serializers[13] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[13].getValue());
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[17] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[19] = BuiltinSerializersKt.getNullable(intSerializer);
        // processingTimingsMS is kept as a raw JsonObject and userData (slot 26) as a raw
        // JsonElement, so their inner contents are carried through without being mapped to typed
        // fields.
        serializers[20] = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        serializers[21] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[22] = BuiltinSerializersKt.getNullable(RedirectSerializer.INSTANCE);
        // renderingContent is element 23 and uses RankingSerializer, matching the RankingConfig
        // type it is given in deserialize and serialize.
        serializers[23] = BuiltinSerializersKt.getNullable(RankingSerializer.INSTANCE);
        serializers[24] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[25] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[26] = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        serializers[27] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[28] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[29] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[30] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[31] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[32] = BuiltinSerializersKt.getNullable(intSerializer);
        // The last slot, 33, is cursor. An element added after it would need slot 34 and a larger
        // array.
        serializers[33] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    /**
     * The decoder chooses one of two paths. Either every element arrives in index order, or
     * element indices are read one at a time until the decoder reports the end. Both paths finish
     * by building a BrowseResponse from the locals and the presence masks.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null, before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The structure is opened with the shared descriptor, so the decoder resolves keys to
        // indices using the names added in the static block.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = BrowseResponse.lazySerializers;
        // True only for decoders that promise all elements in descriptor order with no index
        // lookups. Such a decoder takes the first branch, and every other decoder takes the loop.
        boolean sequential = compositeDecoder.decodeSequentially();
        // Every local starts as null. An optional element the input never contains stays null, and
        // its presence bit stays clear.
        List hits = null;
        String query = null;
        String params = null;
        Integer abTestID = null;
        Integer abTestVariantID = null;
        String aroundLatLng = null;
        String automaticRadius = null;
        Exhaustive exhaustive = null;
        List appliedRules = null;
        Boolean exhaustiveFacetsCount = null;
        Boolean exhaustiveNbHits = null;
        Boolean exhaustiveTypo = null;
        Map facets = null;
        Map facetsStats = null;
        String index = null;
        String indexUsed = null;
        String message = null;
        Integer nbSortedHits = null;
        String parsedQuery = null;
        Integer processingTimeMS = null;
        JsonObject processingTimingsMS = null;
        String queryAfterRemoval = null;
        Redirect redirect = null;
        RankingConfig renderingContent = null;
        Integer serverTimeMS = null;
        String serverUsed = null;
        JsonElement userData = null;
        String queryID = null;
        Boolean automaticInsights = null;
        Integer page = null;
        Integer nbHits = null;
        Integer nbPages = null;
        Integer hitsPerPage = null;
        String cursor = null;
        // bit masks of the elements present: seen0 for elements 0-31, seen1 for 32-33
        int seen0 = 0;
        int seen1 = 0;
        // Sequential path: each element is read exactly once, by index, with null passed as the
        // previous value.
        if (sequential) {
            hits = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // The required strings are read with decodeStringElement, which yields a non-null
            // String rather than going through a nullable wrapper.
            query = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            params = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Optional elements are read with decodeNullableSerializableElement, so an encoded
            // null gives a null Integer instead of failing.
            abTestID = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            abTestVariantID = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            aroundLatLng = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            automaticRadius = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            exhaustive = (Exhaustive) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ExhaustiveSerializer.INSTANCE, null);
            appliedRules = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            exhaustiveFacetsCount = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, null);
            exhaustiveNbHits = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, booleanSerializer, null);
            exhaustiveTypo = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, booleanSerializer, null);
            facets = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
            facetsStats = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, (DeserializationStrategy) lazySerializers[13].getValue(), null);
            index = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            indexUsed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
            message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            nbSortedHits = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, intSerializer, null);
            parsedQuery = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
            processingTimeMS = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, intSerializer, null);
            processingTimingsMS = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, JsonObjectSerializer.INSTANCE, null);
            queryAfterRemoval = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
            redirect = (Redirect) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, RedirectSerializer.INSTANCE, null);
            renderingContent = (RankingConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, RankingSerializer.INSTANCE, null);
            serverTimeMS = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, intSerializer, null);
            serverUsed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, null);
            userData = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, JsonElementSerializer.INSTANCE, null);
            queryID = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null);
            automaticInsights = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, booleanSerializer, null);
            page = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, intSerializer, null);
            nbHits = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, intSerializer, null);
            nbPages = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, intSerializer, null);
            hitsPerPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, intSerializer, null);
            cursor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, stringSerializer, null);
            // -1 has all 32 bits set, so elements 0 to 31 are marked present. 3 sets bits 0 and 1
            // of seen1, marking elements 32 and 33. All 34 elements count as read.
            seen0 = -1;
            seen1 = 3;
        } else {
            // Indexed path: the input may hold any subset of elements in any order, and each one
            // sets its own presence bit.
            boolean reading = true;
            while (reading) {
                // Returns the descriptor index of the next element, or -1 when the structure has
                // no more elements, which ends the loop.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so if the same
                        // element appears more than once, the decoder receives what was decoded
                        // earlier.
                        hits = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), hits);
                        // Element i sets bit i of seen0, that is 1 << i. Here element 0 sets 1.
                        seen0 |= 1;
                        break;
                    case 1:
                        // Required strings get no previous value. A repeated key simply overwrites
                        // query.
                        query = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        params = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        abTestID = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, abTestID);
                        seen0 |= 8;
                        break;
                    case 4:
                        abTestVariantID = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, abTestVariantID);
                        seen0 |= 16;
                        break;
                    case 5:
                        aroundLatLng = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, aroundLatLng);
                        // Worked example: element 5 (aroundLatLng) sets 1 << 5 = 32. If only hits,
                        // query, params and aroundLatLng arrive, seen0 ends as 1 + 2 + 4 + 32 =
                        // 39.
                        seen0 |= 32;
                        break;
                    case 6:
                        automaticRadius = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, automaticRadius);
                        seen0 |= 64;
                        break;
                    case 7:
                        exhaustive = (Exhaustive) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ExhaustiveSerializer.INSTANCE, exhaustive);
                        seen0 |= 128;
                        break;
                    case 8:
                        appliedRules = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), appliedRules);
                        seen0 |= 256;
                        break;
                    case 9:
                        exhaustiveFacetsCount = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, exhaustiveFacetsCount);
                        seen0 |= 512;
                        break;
                    case 10:
                        exhaustiveNbHits = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, exhaustiveNbHits);
                        seen0 |= 1024;
                        break;
                    case 11:
                        exhaustiveTypo = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, exhaustiveTypo);
                        seen0 |= 2048;
                        break;
                    case 12:
                        // facets and facetsStats (case 13) use the lazily created map serializers
                        // from slots 12 and 13, the same slots that childSerializers reads.
                        facets = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), facets);
                        seen0 |= 4096;
                        break;
                    case 13:
                        facetsStats = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, (DeserializationStrategy) lazySerializers[13].getValue(), facetsStats);
                        seen0 |= 8192;
                        break;
                    case 14:
                        index = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, index);
                        seen0 |= 16384;
                        break;
                    case 15:
                        indexUsed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, indexUsed);
                        seen0 |= 32768;
                        break;
                    case 16:
                        message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, message);
                        seen0 |= 65536;
                        break;
                    case 17:
                        nbSortedHits = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, nbSortedHits);
                        seen0 |= 131072;
                        break;
                    case 18:
                        parsedQuery = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, parsedQuery);
                        seen0 |= 262144;
                        break;
                    case 19:
                        processingTimeMS = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, processingTimeMS);
                        seen0 |= 524288;
                        break;
                    case 20:
                        processingTimingsMS = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, JsonObjectSerializer.INSTANCE, processingTimingsMS);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        queryAfterRemoval = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, queryAfterRemoval);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        redirect = (Redirect) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, RedirectSerializer.INSTANCE, redirect);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        renderingContent = (RankingConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, RankingSerializer.INSTANCE, renderingContent);
                        // Bit 23 is 8388608, which is 1 << 23. The values double with each case up
                        // to bit 30 at case 30.
                        seen0 |= 8388608;
                        break;
                    case 24:
                        serverTimeMS = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, serverTimeMS);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        serverUsed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, serverUsed);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        userData = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, JsonElementSerializer.INSTANCE, userData);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        queryID = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, queryID);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        automaticInsights = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, BooleanSerializer.INSTANCE, automaticInsights);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        page = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, IntSerializer.INSTANCE, page);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        nbHits = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, nbHits);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        nbPages = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, nbPages);
                        // Bit 31 is the int sign bit, so element 31 sets it with Integer.MIN_VALUE
                        // (1 << 31). After this, seen0 is negative whenever nbPages was present.
                        seen0 = Integer.MIN_VALUE | seen0;
                        break;
                    case 32:
                        hitsPerPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, IntSerializer.INSTANCE, hitsPerPage);
                        // Elements beyond 31 no longer fit in seen0, so element 32 takes bit 0 of
                        // seen1 and element 33 takes bit 1 (value 2).
                        seen1 |= 1;
                        break;
                    case 33:
                        cursor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, cursor);
                        seen1 |= 2;
                        break;
                    // Any index other than -1 or 0 to 33 is passed to AppCallbacks.a, and the
                    // method then returns null straight away. That return skips endStructure and
                    // does not build a BrowseResponse.
                    default:
                        com.like.likecard.common.utilities.AppCallbacks.a(elementIndex);
                        return null;
                }
            }
        }
        // Runs only after every element has been read, so the decoder can finish the structure it
        // opened at beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes both presence masks first, then the 34 values in descriptor index
        // order. Its parameter order has to match this call exactly.
        return new BrowseResponse(seen0, seen1, hits, query, params, abTestID, abTestVariantID, aroundLatLng, automaticRadius, exhaustive, appliedRules, exhaustiveFacetsCount, exhaustiveNbHits, exhaustiveTypo, facets, facetsStats, index, indexUsed, message, nbSortedHits, parsedQuery, processingTimeMS, processingTimingsMS, queryAfterRemoval, redirect, renderingContent, serverTimeMS, serverUsed, userData, queryID, automaticInsights, page, nbHits, nbPages, hitsPerPage, cursor);
    }

    /**
     * Both serialize and deserialize use this descriptor, so a format sees the same element names
     * and indices in both directions.
     */
    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements in index order from 0 to 33. The required ones are written unconditionally,
     * and each optional one passes through the same check on defaults and null.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not a BrowseResponse.
        BrowseResponse value = (BrowseResponse) obj;
        // These two calls throw NullPointerException if encoder or value is null, before anything
        // is written.
        encoder.getClass();
        value.getClass();
        // Reading these fields ahead of beginStructure does not affect output order. That order is
        // set only by the sequence of encode calls below.
        String cursor = value.cursor;
        Integer hitsPerPage = value.hitsPerPage;
        Integer nbPages = value.nbPages;
        Integer nbHits = value.nbHits;
        Integer page = value.page;
        Boolean automaticInsights = value.automaticInsights;
        String queryID = value.queryID;
        JsonElement userData = value.userData;
        String serverUsed = value.serverUsed;
        Integer serverTimeMS = value.serverTimeMS;
        RankingConfig renderingContent = value.renderingContent;
        Redirect redirect = value.redirect;
        String queryAfterRemoval = value.queryAfterRemoval;
        JsonObject processingTimingsMS = value.processingTimingsMS;
        Integer processingTimeMS = value.processingTimeMS;
        String parsedQuery = value.parsedQuery;
        Integer nbSortedHits = value.nbSortedHits;
        String message = value.message;
        String indexUsed = value.indexUsed;
        String index = value.index;
        Map facetsStats = value.facetsStats;
        SerialDescriptor serialDescriptor = descriptor;
        // Everything written after this call belongs to one structure, which endStructure closes
        // at the end of the method.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = BrowseResponse.lazySerializers;
        // hits, query and params are always written, with no null check or
        // shouldEncodeElementDefault check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), value.hits);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.query);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.params);
        Integer abTestID = value.abTestID;
        // An optional element is written when the encoder wants defaults encoded or when the value
        // is non-null. In the first case a null is written explicitly. Example: abTestID is null
        // and the encoder skips defaults, so key 3 is omitted, and decoding the output leaves
        // abTestID null with bit 3 clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || abTestID != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, abTestID);
        }
        Integer abTestVariantID = value.abTestVariantID;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || abTestVariantID != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, abTestVariantID);
        }
        String aroundLatLng = value.aroundLatLng;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || aroundLatLng != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, aroundLatLng);
        }
        String automaticRadius = value.automaticRadius;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || automaticRadius != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, automaticRadius);
        }
        Exhaustive exhaustive = value.exhaustive;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || exhaustive != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, ExhaustiveSerializer.INSTANCE, exhaustive);
        }
        List appliedRules = value.appliedRules;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || appliedRules != null) {
            // appliedRules is written with the lazily created serializer from slot 8, which is the
            // same one childSerializers and deserialize use.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazySerializers[8].getValue(), appliedRules);
        }
        Boolean exhaustiveFacetsCount = value.exhaustiveFacetsCount;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || exhaustiveFacetsCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, exhaustiveFacetsCount);
        }
        Boolean exhaustiveNbHits = value.exhaustiveNbHits;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || exhaustiveNbHits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, exhaustiveNbHits);
        }
        Boolean exhaustiveTypo = value.exhaustiveTypo;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || exhaustiveTypo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, exhaustiveTypo);
        }
        Map facets = value.facets;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || facets != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, (SerializationStrategy) lazySerializers[12].getValue(), facets);
        }
        // facetsStats was read at the top of the method and is written as element 13, under the
        // key "facets_stats".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || facetsStats != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, (SerializationStrategy) lazySerializers[13].getValue(), facetsStats);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || index != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, index);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || indexUsed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, indexUsed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || nbSortedHits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, nbSortedHits);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || parsedQuery != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, parsedQuery);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || processingTimeMS != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, processingTimeMS);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || processingTimingsMS != null) {
            // processingTimingsMS is written as a raw JsonObject, so its contents go out exactly
            // as stored in the value.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, JsonObjectSerializer.INSTANCE, processingTimingsMS);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || queryAfterRemoval != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, queryAfterRemoval);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || redirect != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, RedirectSerializer.INSTANCE, redirect);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || renderingContent != null) {
            // renderingContent uses RankingSerializer, the same serializer chosen in
            // childSerializers slot 23 and in deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, RankingSerializer.INSTANCE, renderingContent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || serverTimeMS != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, serverTimeMS);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || serverUsed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, serverUsed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || userData != null) {
            // userData goes through JsonElementSerializer, so any JSON shape stored there is
            // written back unchanged.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, JsonElementSerializer.INSTANCE, userData);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || queryID != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, queryID);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || automaticInsights != null) {
            // automaticInsights is written under the key "_automaticInsights", so a round trip
            // keeps the leading underscore.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, BooleanSerializer.INSTANCE, automaticInsights);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || page != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, IntSerializer.INSTANCE, page);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || nbHits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, nbHits);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || nbPages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, nbPages);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || hitsPerPage != null) {
            // hitsPerPage is element 32. It is written by index like the others, even though on
            // decoding its presence bit lives in seen1.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, IntSerializer.INSTANCE, hitsPerPage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || cursor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, cursor);
        }
        // Closes the structure opened at beginStructure once all 34 element checks have run.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
