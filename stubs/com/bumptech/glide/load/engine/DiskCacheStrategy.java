/* Stand-in for the image loader's cache strategies; the stand-in keeps no disk cache. */
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
    public static final DiskCacheStrategy b = new DiskCacheStrategy();
    public static final DiskCacheStrategy c = new DiskCacheStrategy();
    public static final DiskCacheStrategy d = new DiskCacheStrategy();
    public static final DiskCacheStrategy e = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
