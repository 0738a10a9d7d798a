/*
 * Wraps one launcher instance, fixed at construction, so it can be passed wherever a
 * LauncherProvider is expected.
 */
package app.stripe.googlepay;

import com.stripe.android.googlepaylauncher.q0_2;

public final class GooglePayLauncherHolder implements LauncherProvider
{
    public final q0_2 launcher;

    public GooglePayLauncherHolder(q0_2 launcher)
    {
        this.launcher = launcher;
    }
}
