/*
 * Dagger provider that on each get returns a new EmbeddedFormFactory with key 1, so its forms are
 * built against PaymentSheetComponent2.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class SecondaryFormProvider implements Provider {
    public final PaymentSheetComponent2 owner;

    @Override
    public final Object get() {
        return new EmbeddedFormFactory(this.owner.self, 1);
    }

    public SecondaryFormProvider(PaymentSheetComponent2 owner) {
        this.owner = owner;
    }
}
