/* Stand-in for the image loader's cross-fade transition (short name); the stand-in shows images at once. */
package com.bumptech.glide.load.j.e;

public class d_2 {
    public static d_2 g(int durationMillis) {
        return new d_2();
    }
}
