/* Stand-in for the image loader's request factory (see RequestBuilder); l, j, h, i, T are the short names the app calls. */
package com.bumptech.glide;

import android.graphics.Bitmap;

public class RequestManager {

    public <T> i<T> load(Object model) {
        return new i<T>().load(model);
    }

    public <T> i<T> asGif() {
        return new i<>();
    }

    public RequestManager applyDefaultRequestOptions(Object defaultOptions) {
        return this;
    }

    public RequestManager a(Object defaultOptions) {
        return this;
    }

    public <T> i<T> l(Object model) {
        return load(model);
    }

    public <T> i<T> j(Object model) {
        return load(model);
    }

    public <T> i<T> h(Bitmap bitmap) {
        return load(bitmap);
    }

    public <T> i<T> i(Object model) {
        return load(model);
    }

    public <T> i<T> e() {
        return asGif();
    }

    public i<Object> m(Object model) {
        return load(model);
    }

    public i<Object> k(int resourceId) {
        return load(resourceId);
    }
}
