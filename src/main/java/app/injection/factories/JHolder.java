/*
 * Keeps the AddressElementComponent passed to it in a final field.
 */
package app.injection.factories;

public final class JHolder {
    public final AddressElementComponent componentRef;

    public JHolder(AddressElementComponent component) {
        this.componentRef = component;
    }
}
