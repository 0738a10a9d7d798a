package common;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's small view and logging helpers that its merged classes call statically (R8 had put this class in org.bouncycastle.jcajce.provider.digest, a package the signed Bouncy Castle jar holds). */
public final class ViewAndLogHelpers {
    private ViewAndLogHelpers() {
    }

    /** Logs an error under the caller's class name. */
    public static void logError(Object owner, String message, Throwable error) {
        Log.d(owner == null ? "a_2" : owner.getClass().getSimpleName(), message, error);
    }

    /** Inflates layout for parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Holds the manager with its token, or the fallback when there is no token (VideoUtils.createDigest). */
    public static app.cart.AddressRequestHolder holderWithToken(int enabled, int delta, Object manager, String token, String fallback) {
        return new app.cart.AddressRequestHolder(manager, token != null ? token : fallback);
    }

    /** before, the value, after (a result's toString). */
    public static String wrap(String before, Object value, String after) {
        return before + value + after;
    }
}
