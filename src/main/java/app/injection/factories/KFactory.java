/*
 * Dagger provider that builds a new KHolder around the component's selfRef on each get; nothing is
 * cached.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class KFactory implements Provider {
    public final AddressElementComponent componentRef;

    @Override
    public final Object get() {
        return new KHolder(this.componentRef.selfRef);
    }

    public KFactory(AddressElementComponent self) {
        this.componentRef = self;
    }
}
