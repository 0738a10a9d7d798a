/*
 * A no-argument callback over a BasicTooltipState and a b0_2 that calls BasicTooltipKt.g for mode
 * 0 and BasicTooltipKt.e otherwise.
 */
package androidx.compose.foundation;

import kotlinx.coroutines.b0_2;

import functions.ConfirmationRequest;

public final class i implements ConfirmationRequest {
    public final int a;

    public final BasicTooltipState b;
    public final b0_2 c;

    /**
     * Argument order picks the mode: state first gives mode 1, and b0_2 first gives mode 0.
     */
    public i(BasicTooltipState state, b0_2 scope) {
        this.a = 1;
        this.b = state;
        this.c = scope;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return BasicTooltipKt.g(this.b, this.c);
            default:
                return BasicTooltipKt.e(this.b, this.c);
        }
    }

    public i(b0_2 scope, BasicTooltipState state) {
        this.a = 0;
        this.c = scope;
        this.b = state;
    }
}
