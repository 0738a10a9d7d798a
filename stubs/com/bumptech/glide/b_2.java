/* Stand-in: the short name under which the app's code calls the image loader's entry point (see RequestBuilder). */
package com.bumptech.glide;

import android.content.Context;

public class b_2 extends Glide {

    public static Glide b(Context context) {
        return Glide.b(context);
    }

    public static RequestManager g(Context context) {
        return Glide.with(context);
    }
}
