/* Stand-in for the fingerprint login view (me.aflak fingerprint, not served): this device has no fingerprint reader, so the fingerprint login stays hidden. */
package me.aflak.libraries.dialog;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** Whether a fingerprint reader with enrolled fingers is there. */
    public static boolean a(Context context) {
        return false;
    }
}
