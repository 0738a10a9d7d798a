/*
 * Holds two shared SwitchingProvider instances, each created once at class load with the values 23
 * and 24.
 */
package app.stripe.config;

import app.payment.confirmation.SwitchingProvider;

public abstract class DispatcherHolder
{
    public static final SwitchingProvider ioDispatcher = new SwitchingProvider(23);
    public static final SwitchingProvider cpuDispatcher = new SwitchingProvider(24);
}
