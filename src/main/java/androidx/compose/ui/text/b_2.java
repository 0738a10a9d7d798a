/*
 * Zero-argument callback that reads a float from the held MultiParagraphIntrinsics, through
 * MultiParagraphIntrinsics.b when the int is 0 and otherwise through MultiParagraphIntrinsics.a,
 * and returns it boxed as a Float.
 */
package androidx.compose.ui.text;

import functions.ConfirmationRequest;

public final class b_2 implements ConfirmationRequest {
    public final MultiParagraphIntrinsics b;
    public final int a;

    public b_2(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.a = i;
        this.b = multiParagraphIntrinsics;
    }

    @Override // functions.ConfirmationRequest
    public final Object invoke() {
        float value;
        switch (this.a) {
            case 0:
                value = MultiParagraphIntrinsics.b(this.b);
                break;
            default:
                value = MultiParagraphIntrinsics.a(this.b);
                break;
        }
        return Float.valueOf(value);
    }
}
