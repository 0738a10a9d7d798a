/* Stand-in for the image loader's cross-fade transition option (glide stand-in, see RequestBuilder); the stand-in shows the image without a fade. */
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions {
    public final int duration;

    private DrawableTransitionOptions(int duration) {
        this.duration = duration;
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions(duration);
    }
}
