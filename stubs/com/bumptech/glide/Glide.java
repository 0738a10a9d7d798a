/* Stand-in for the image loader's entry point (see RequestBuilder); b(..).c(..) is the short form the app calls. */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class Glide {

    private static final Glide INSTANCE = new Glide();
    private static final RequestManager MANAGER = new RequestManager();

    public static RequestManager with(Context context) {
        return MANAGER;
    }

    public static RequestManager with(Fragment fragment) {
        return MANAGER;
    }

    public static RequestManager with(View view) {
        return MANAGER;
    }

    public static RequestManager v(Context context) {
        return with(context);
    }

    public static Glide b(Context context) {
        return INSTANCE;
    }

    public RequestManager c(Context context) {
        return MANAGER;
    }

    public RequestManager c(Fragment fragment) {
        return MANAGER;
    }
}
