/*
 * Dagger provider that on each get returns a new ComponentCreator with key 0, which builds
 * ActivityAction subcomponents for PaymentSheetComponent.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class PrimaryCreatorProvider implements Provider {
    public final PaymentSheetComponent owner;

    @Override
    public final Object get() {
        return new ComponentCreator(this.owner.self, 0);
    }

    public PrimaryCreatorProvider(PaymentSheetComponent owner) {
        this.owner = owner;
    }
}
