/*
 * serializer() returns the shared ProductCheckoutCallbackSerializer.INSTANCE as the KSerializer
 * for ProductPurchaseCallback.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductCheckoutCallback {
    @NotNull
    public final KSerializer<ProductPurchaseCallback> serializer() {
        return ProductCheckoutCallbackSerializer.INSTANCE;
    }
}
