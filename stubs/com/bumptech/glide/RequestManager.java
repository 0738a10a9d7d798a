/* Stand-in for the image loader's request factory (see RequestBuilder); l, j, h, i, T are the short names the app calls. */
package com.bumptech.glide;

import android.graphics.Bitmap;

public class RequestManager {

    public i<Object> load(Object model) {
        return new i<Object>().load(model);
    }

    public i<Object> asGif() {
        return new i<>();
    }

    public RequestManager a(Object defaultOptions) {
        return this;
    }

    public i<Object> l(Object model) {
        return load(model);
    }

    public i<Object> j(Object model) {
        return load(model);
    }

    public i<Object> h(Bitmap bitmap) {
        return load(bitmap);
    }

    public i<Object> i(Object model) {
        return load(model);
    }

    public i<Object> e() {
        return asGif();
    }

    public i<Object> m(Object model) {
        return load(model);
    }

    public i<Object> k(int resourceId) {
        return load(resourceId);
    }
}
