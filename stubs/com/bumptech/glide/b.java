/* Stand-in for the image loader's entry point under its short name (see Glide): w is with. */
package com.bumptech.glide;

import android.content.Context;

public final class b {
    public static RequestManager w(Context context) {
        return Glide.with(context);
    }
}
