package app.search.model;

import com.algolia.client.model.search.DictionaryAction;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DictionaryActionSerializerHolder {
    public DictionaryActionSerializerHolder() {
        super();
    }

    /**
     * Returns the cached serializer. The Lazy delegate builds it once and returns that same
     * instance afterwards.
     */
    @NotNull
    public final KSerializer<DictionaryAction> serializer() {
        return (KSerializer) DictionaryAction.$cachedSerializer$delegate.getValue();
    }
}
