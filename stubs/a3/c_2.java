/* Stand-in for an obfuscated library type built from a context (a merged handler's mode-3 payload). */
package a3;

import android.content.Context;

public final class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
