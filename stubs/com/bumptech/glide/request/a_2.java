/* Stand-in for the image loader's request options base (see com.bumptech.glide.RequestBuilder). */
package com.bumptech.glide.request;

public class a_2 {

    /** The cache strategy (short name); the stand-in keeps no disk cache. */
    public a_2 f(Object strategy) {
        return this;
    }
}
