/* Stand-in for a map inside libphonenumber (renamed): phone metadata by the key its provider gives. */
package com.like.likecard.likecard.activities;

import io.michaelrocks.libphonenumber.android.Phonemetadata;
import java.util.concurrent.ConcurrentHashMap;
import metadata.KeyProvider;

public class MetadataMap {
    public Object keyProvider;
    public final ConcurrentHashMap<Object, Phonemetadata.PhoneMetadata> map = new ConcurrentHashMap<>();

    public MetadataMap(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public void add(Phonemetadata.PhoneMetadata metadata) {
        map.put(((KeyProvider) keyProvider).getKey(metadata), metadata);
    }
}
