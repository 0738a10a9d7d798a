/*
 * Adapts one Function1 to two roles. As a Play services failure listener it passes the exception
 * straight to the callback, ignoring kind. As a colorspace DoubleFunction it hands the callback
 * and the input to a static Rgb helper chosen by kind.
 */
package app.cardscan;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class ExceptionForwarder implements OnFailureListener, DoubleFunction {

    public final Function1 callback;

    // Selects which Rgb transfer function invoke delegates to.
    public final int kind;

    public ExceptionForwarder(final Function1 callback, final int arg) {
        this.kind = arg;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Exception e) {
        this.callback.invoke(e);
    }

    @Override
    public final double invoke(final double d) {
        double result;
        // Kinds 1, 2 and 3 map to Rgb.d, Rgb.g and Rgb.h; any other kind goes to Rgb.c, including
        // the 0 that WalletScanService passes.
        switch (kind) {
            case 1:
                result = Rgb.d(this.callback, d);
                break;
            case 2:
                result = Rgb.g(this.callback, d);
                break;
            case 3:
                result = Rgb.h(this.callback, d);
                break;
            default:
                result = Rgb.c(this.callback, d);
                break;
        }
        return result;
    }
}
