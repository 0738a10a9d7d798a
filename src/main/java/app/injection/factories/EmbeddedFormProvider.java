/*
 * Dagger provider whose every get returns a new EmbeddedFormFactory with key 0, so its forms are
 * built against PaymentSheetComponent.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class EmbeddedFormProvider implements Provider {
    public final PaymentSheetComponent owner;

    @Override
    public final Object get() {
        return new EmbeddedFormFactory(this.owner.self, 0);
    }

    public EmbeddedFormProvider(PaymentSheetComponent owner) {
        this.owner = owner;
    }
}
