/* Stand-in for the image loader's request options (see com.bumptech.glide.RequestBuilder). */
package com.bumptech.glide.request;

public class RequestOptions extends a_2 {

    public RequestOptions diskCacheStrategy(Object strategy) {
        return this;
    }

    public static RequestOptions bitmapTransform(Object transformation) {
        return new RequestOptions();
    }
}
