/*
 * Keeps the AddressElementComponent passed to it in a final field.
 */
package app.injection.factories;

public final class KHolder {
    public final AddressElementComponent componentRef;

    public KHolder(AddressElementComponent component) {
        this.componentRef = component;
    }
}
