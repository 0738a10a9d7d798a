/*
 * Builds a lookup table from SetupFutureUsage enum ordinals to case numbers 1 through 4, so code
 * can switch on that enum by index.
 */
package app.paymentmap;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public abstract class SetupFutureUsageMap {

    // Maps SetupFutureUsage ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$stripe$android$model$ConfirmPaymentIntentParams$SetupFutureUsage;

    static {
        // The array has one slot per enum constant, and any slot not assigned below stays 0.
        int[] ordinals = new int[ConfirmPaymentIntentParams.SetupFutureUsage.values().length];
        // Each assignment is guarded on its own. If a constant is absent at runtime, the
        // NoSuchFieldError is swallowed, its slot stays 0, and the other mappings still apply.
        try {
            ordinals[ConfirmPaymentIntentParams.SetupFutureUsage.OnSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfirmPaymentIntentParams.SetupFutureUsage.OffSession.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfirmPaymentIntentParams.SetupFutureUsage.Blank.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfirmPaymentIntentParams.SetupFutureUsage.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$ConfirmPaymentIntentParams$SetupFutureUsage = ordinals;
    }
}
