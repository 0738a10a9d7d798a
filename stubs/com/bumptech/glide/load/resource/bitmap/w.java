/* Stand-in for the image loader's rounded-corner transformation (short name); corners are left to the view. */
package com.bumptech.glide.load.resource.bitmap;

public class w {
    public final int radius;

    public w(int radius) {
        this.radius = radius;
    }
}
