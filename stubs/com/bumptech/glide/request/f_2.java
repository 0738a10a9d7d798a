/* Stand-in: the short name of the image loader's request options (see com.bumptech.glide.RequestBuilder). */
package com.bumptech.glide.request;

public class f_2 extends RequestOptions {

    /** Options with the given disk cache strategy. */
    public static f_2 J(Object strategy) {
        return new f_2();
    }

    public f_2 s() {
        return this;
    }

    public f_2 i() {
        return this;
    }
}
