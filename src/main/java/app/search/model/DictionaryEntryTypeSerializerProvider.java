/*
 * Fetches DictionaryEntryType's serializer from the enum's cached lazy delegate, which builds it
 * once and reuses it afterward.
 */
package app.search.model;

import com.algolia.client.model.search.DictionaryEntryType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DictionaryEntryTypeSerializerProvider {
    @NotNull
    public final KSerializer<DictionaryEntryType> serializer() {
        return (KSerializer) DictionaryEntryType.$cachedSerializer$delegate.getValue();
    }
}
