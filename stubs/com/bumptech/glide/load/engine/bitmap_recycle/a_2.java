/* Stand-in for Glide's pooled-entry base under an obfuscated name (this build's Glide is a stand-in):
 * app/upload's cache entries pass their size to it. */
package com.bumptech.glide.load.engine.bitmap_recycle;

public class a_2 {
    public final int size;

    public a_2(int size) {
        this.size = size;
    }
}
