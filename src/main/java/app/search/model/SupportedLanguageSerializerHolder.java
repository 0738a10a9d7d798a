/*
 * Supplies the kotlinx.serialization serializer for SupportedLanguage through an instance method,
 * reading it from the delegate stored on SupportedLanguage instead of building one here.
 */
package app.search.model;

import com.algolia.client.model.search.SupportedLanguage;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SupportedLanguageSerializerHolder {
    public SupportedLanguageSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<SupportedLanguage> serializer() {
        return (KSerializer) SupportedLanguage.$cachedSerializer$delegate.getValue();
    }
}
