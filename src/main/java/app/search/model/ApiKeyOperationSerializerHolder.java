/*
 * Supplies the kotlinx.serialization serializer for ApiKeyOperation through an instance method,
 * reading it from the delegate stored on ApiKeyOperation instead of building one here.
 */
package app.search.model;

import com.algolia.client.model.search.ApiKeyOperation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApiKeyOperationSerializerHolder {
    public ApiKeyOperationSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<ApiKeyOperation> serializer() {
        return (KSerializer) ApiKeyOperation.$cachedSerializer$delegate.getValue();
    }
}
