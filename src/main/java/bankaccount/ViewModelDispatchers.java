/*
 * Holds one shared SwitchingProvider, created once at class load with the value 25.
 */
package bankaccount;

import app.payment.confirmation.SwitchingProvider;

public abstract class ViewModelDispatchers
{
    public static final SwitchingProvider dispatcher = new SwitchingProvider(25);
}
