/* Stand-in: the session recorder SDK's video-config options under the merged name its code uses
 * (session-recorder SDK internal, not served). Only the members app/recording calls: its mode. */
package com.like.likecard.likecard.activities;

public final class VideoConfigOptions {
    public final int mode;

    public VideoConfigOptions(int mode) {
        this.mode = mode;
    }
}
