/* Stand-in for the image loader's request factory (see RequestBuilder); l, j, h, i, T are the short names the app calls. */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class RequestManager {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i load(Object model) {
        return new i().load(model);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i asGif() {
        return new i<>();
    }

    public RequestManager applyDefaultRequestOptions(Object defaultOptions) {
        return this;
    }

    public RequestManager a(Object defaultOptions) {
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i l(Object model) {
        return load(model);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i j(Object model) {
        return load(model);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i h(Bitmap bitmap) {
        return load(bitmap);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i i(Object model) {
        return load(model);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i e() {
        return asGif();
    }

    public i<Object> m(Object model) {
        return load(model);
    }

    public i<Object> k(int resourceId) {
        return load(resourceId);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i r(Object model) {
        return load(model);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i q(int resourceId) {
        return load(resourceId);
    }

    /** Takes whatever was loaded into the view off it. */
    public void clear(View view) {
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }
}
