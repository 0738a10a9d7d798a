/*
 * Binds a ScrollState into a no-argument callback that returns ScrollState.e(state) for mode 0 and
 * ScrollState.d(state) for any other mode, boxed as a Boolean.
 */
package androidx.compose.foundation;

import functions.ConfirmationRequest;

public final class f0_2 implements ConfirmationRequest {
    public final int a;

    public final ScrollState b;

    public f0_2(ScrollState state, int mode) {
        this.a = mode;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.a) {
            case 0:
                result = ScrollState.e(this.b);
                break;
            default:
                result = ScrollState.d(this.b);
                break;
        }
        return result;
    }
}
