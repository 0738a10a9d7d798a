/*
 * Returns the shared ListOfSupportedLanguageValueSerializer instance as the serializer for
 * ListOfSupportedLanguageValue and creates nothing per call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchFilterSerializerHolder {
    public SearchFilterSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<ListOfSupportedLanguageValue> serializer() {
        return ListOfSupportedLanguageValueSerializer.INSTANCE;
    }
}
