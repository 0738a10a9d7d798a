/* Stand-in for the fingerprint login view (me.aflak fingerprint, not served): this device has no fingerprint reader, so the fingerprint login stays hidden. */
package me.aflak.libraries.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.a.a.d.b_2;

public class Fingerprint extends View {
    private b_2 callback;

    public Fingerprint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the callback. */
    public Fingerprint s(b_2 callback) {
        this.callback = callback;
        return this;
    }

    /** Sets the circle colour. */
    public Fingerprint t(int color) {
        return this;
    }

    /** Sets the scanning colour. */
    public Fingerprint v(int color) {
        return this;
    }

    /** Starts reading: without a reader it reports the error at once. */
    public void r() {
        if (callback != null) callback.b(0, "No fingerprint reader");
    }
}
