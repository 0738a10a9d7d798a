/*
 * Dagger provider that on each get returns a new ComponentCreator with key 1, which takes the
 * default branch and builds ActivityTask subcomponents.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class SecondaryCreatorProvider implements Provider {
    public final PaymentSheetComponent2 owner;

    @Override
    public final Object get() {
        return new ComponentCreator(this.owner.self, 1);
    }

    public SecondaryCreatorProvider(PaymentSheetComponent2 owner) {
        this.owner = owner;
    }
}
