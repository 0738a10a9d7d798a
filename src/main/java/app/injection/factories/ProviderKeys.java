/*
 * Holds shared static ProviderFactory instances, one for each listed number, created once when the
 * class is loaded.
 */
package app.injection.factories;

import providers.ProviderFactory;

public abstract class ProviderKeys {
    public static final ProviderFactory provider2 = new ProviderFactory(2);
    public static final ProviderFactory provider3 = new ProviderFactory(3);
    public static final ProviderFactory provider5 = new ProviderFactory(5);
    /**
     * AddressElementComponent and PaymentSheetComponent each wrap this in their own DoubleCheck,
     * so the factory is shared but cached values belong to each component.
     */
    public static final ProviderFactory provider6 = new ProviderFactory(6);
    public static final ProviderFactory provider7 = new ProviderFactory(7);
    public static final ProviderFactory provider8 = new ProviderFactory(8);
    public static final ProviderFactory provider9 = new ProviderFactory(9);
    public static final ProviderFactory provider10 = new ProviderFactory(10);
}
