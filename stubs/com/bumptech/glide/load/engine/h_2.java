/* Stand-in: a short name of the image loader's cache strategies. */
package com.bumptech.glide.load.engine;

public class h_2 extends DiskCacheStrategy {
    public static final h_2 a = new h_2();
    public static final h_2 b = new h_2();
    public static final h_2 e = new h_2();
}
