/*
 * Converts MatchedGeoLocation to and from a structure of three optional elements: lat, lng and
 * distance. Decoding reads the elements either in fixed order or by element index, records which
 * ones arrived in a bit mask, and passes that mask with the values to the MatchedGeoLocation
 * constructor. Encoding writes an element only when it is non-null or when the format asks for
 * defaults. The descriptor, the child serializers and both decoding paths share index positions 0,
 * 1 and 2, so these must stay in step.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class MatchedGeoLocationSerializer implements GeneratedSerializer {
    public static final MatchedGeoLocationSerializer INSTANCE = new MatchedGeoLocationSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.algolia.client.model.search.MatchedGeoLocation", INSTANCE, 3);
        // The true flag marks each element optional, so input may omit any of the three.
        serialDescriptor.addElement("lat", true);
        serialDescriptor.addElement("lng", true);
        serialDescriptor.addElement("distance", true);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Child order matches the element indices: two nullable doubles for lat and lng, then a
        // nullable int for distance.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequentially = compositeDecoder.decodeSequentially();
        Double lat = null;
        Double lng;
        Integer distance;
        // bit n is set once element n has been read
        int mask;
        // Sequential mode means the format supplies all elements in index order, so each one is
        // read once without asking for indices.
        if (sequentially) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            lat = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, doubleSerializer, null);
            lng = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, null);
            distance = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            // 7 is binary 111, which sets the bits for elements 0, 1 and 2, since all three were
            // read.
            mask = 7;
        } else {
            mask = 0;
            lng = null;
            distance = null;
            boolean running = true;
            while (running) {
                // The format returns one element index per key, and returns -1 once the structure
                // has no more elements.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                // The current value is passed as the previous value. A repeated
                                // key is decoded again and the later value is kept.
                                distance = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, distance);
                                mask |= 4;
                            } else {
                                // Any index outside 0 to 2 lands here, and deserialize returns
                                // null.
                                com.like.likecard.common.utilities.AppCallbacks.a(decodeElementIndex);
                                return null;
                            }
                        } else {
                            lng = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, lng);
                            mask |= 2;
                        }
                    } else {
                        lat = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, lat);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
        }
        // endStructure closes what beginStructure opened and must come after the last element is
        // read.
        compositeDecoder.endStructure(serialDescriptor);
        // For input holding only lng, the mask is 2 and both lat and distance stay null.
        return new MatchedGeoLocation(mask, lat, lng, distance);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // i holds index 1, the position of lng.
        int i = 1;
        MatchedGeoLocation matchedGeoLocation = (MatchedGeoLocation) value;
        Integer distance = matchedGeoLocation.distance;
        Double lng = matchedGeoLocation.lng;
        Double lat = matchedGeoLocation.lat;
        SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        // A null element is skipped unless the format wants defaults written. With lat null and
        // defaults off, no lat key is emitted, while a non-null lat is always written.
        if (output.shouldEncodeElementDefault(sd, 0) || lat != null) {
            output.encodeNullableSerializableElement(sd, 0, DoubleSerializer.INSTANCE, lat);
        }
        if (output.shouldEncodeElementDefault(sd, i) || lng != null) {
            output.encodeNullableSerializableElement(sd, i, DoubleSerializer.INSTANCE, lng);
        }
        if (output.shouldEncodeElementDefault(sd, 2) || distance != null) {
            output.encodeNullableSerializableElement(sd, 2, IntSerializer.INSTANCE, distance);
        }
        output.endStructure(sd);
    }
}
