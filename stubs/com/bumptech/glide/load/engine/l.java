/* Stand-in: a short name of the image loader's cache strategies. */
package com.bumptech.glide.load.engine;

public class l extends DiskCacheStrategy {
    public static final l e = new l();
}
