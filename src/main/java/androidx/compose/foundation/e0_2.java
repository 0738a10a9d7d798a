/*
 * Binds a ScrollNode into a no-argument callback that returns ScrollNode.a(node) for mode 0 and
 * ScrollNode.c(node) otherwise, boxed as a Float on return.
 */
package androidx.compose.foundation;

import functions.ConfirmationRequest;

public final class e0_2 implements ConfirmationRequest {
    public final int a;

    public final ScrollNode b;

    public e0_2(ScrollNode node, int mode) {
        this.a = mode;
        this.b = node;
    }

    @Override
    public final Object invoke() {
        float result;
        switch (this.a) {
            case 0:
                result = ScrollNode.a(this.b);
                break;
            default:
                result = ScrollNode.c(this.b);
                break;
        }
        return result;
    }
}
