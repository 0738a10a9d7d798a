/* Stand-in for the image loader's request options under their short name (see RequestOptions): k0 is bitmapTransform. */
package com.bumptech.glide.request;

public final class e_2 {
    public static RequestOptions k0(Object transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
