/*
 * Returns DictionaryEntryState's serializer from the enum's cached lazy delegate, which builds it
 * on first request and reuses it for later calls.
 */
package app.search.model;

import com.algolia.client.model.search.DictionaryEntryState;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DictionaryEntryStateSerializerProvider {
    @NotNull
    public final KSerializer<DictionaryEntryState> serializer() {
        return (KSerializer) DictionaryEntryState.$cachedSerializer$delegate.getValue();
    }
}
