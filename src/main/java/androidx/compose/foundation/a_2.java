/*
 * Wraps one AbstractClickableNode as a no-argument callback; invoke returns
 * AbstractClickableNode.a(node) when mode is 0 and AbstractClickableNode.b(node) for any other
 * mode value.
 */
package androidx.compose.foundation;

import functions.ConfirmationRequest;

public final class a_2 implements ConfirmationRequest {
    public final int a;

    public final AbstractClickableNode b;

    public a_2(AbstractClickableNode node, int mode) {
        this.a = mode;
        this.b = node;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return AbstractClickableNode.a(this.b);
            default:
                return AbstractClickableNode.b(this.b);
        }
    }
}
