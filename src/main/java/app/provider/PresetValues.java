/*
 * Holds two shared SwitchingProvider instances, created with ids 28 and 29.
 */
package app.provider;

import app.payment.confirmation.SwitchingProvider;

public abstract class PresetValues {

    public static final SwitchingProvider PRIMARY_CONSTANT = new SwitchingProvider(28);
    public static final SwitchingProvider SECONDARY_CONSTANT = new SwitchingProvider(29);
}
