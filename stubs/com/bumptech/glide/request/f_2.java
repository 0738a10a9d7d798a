/* Stand-in: the short name of the image loader's request options (see com.bumptech.glide.RequestBuilder). */
package com.bumptech.glide.request;

public class f_2 extends RequestOptions {

    public f_2 s() {
        return this;
    }
}
