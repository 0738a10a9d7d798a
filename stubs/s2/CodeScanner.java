/*
 * Stand-in for the code-scanner library's scanner (obfuscated s2.* names; the library is not served):
 * it drives a CodeScannerView's preview state. No camera frames are decoded here; a decoder holder
 * (r) hands results to the registered callback (q) when one is decoded.
 */
package s2;

import android.content.Context;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;

public final class CodeScanner {
    /** Lock around the callback and decoder. */
    public final Object a = new Object();
    /** Surface of the preview and its callback. */
    public final SurfaceHolder e;
    public final SurfaceHolder.Callback f = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            i(false);
        }
    };
    /** The decode callback. */
    public volatile DecodeCallback q;
    /** The decoder holder once initialized. */
    public volatile m r;
    /** Initialized. */
    public volatile boolean t;
    /** Preview active. */
    public volatile boolean z;
    private final CodeScannerView view;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
        this.e = view.getPreviewView().getHolder();
    }

    /** Starts the preview (initializing the decoder first). */
    public void g() {
        synchronized (a) {
            if (!t) {
                r = new m();
                r.b.e = q;
                t = true;
                e.addCallback(f);
            }
        }
        i(true);
    }

    /** Sets the preview active or not. */
    public void i(boolean active) {
        z = active;
        view.setPreviewActive(active);
    }

    /** Releases the decoder. */
    public void b() {
        synchronized (a) {
            e.removeCallback(f);
            r = null;
            t = false;
            z = false;
        }
    }
}
