/*
 * Dagger provider that builds a new JHolder around the component's selfRef on each get; nothing is
 * cached.
 */
package app.injection.factories;

import dagger.internal.Provider;

public final class JFactory implements Provider {
    public final AddressElementComponent componentRef;

    @Override
    public final Object get() {
        return new JHolder(this.componentRef.selfRef);
    }

    public JFactory(AddressElementComponent component) {
        this.componentRef = component;
    }
}
