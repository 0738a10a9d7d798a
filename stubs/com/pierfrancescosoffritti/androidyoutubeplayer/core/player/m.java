/* Stand-in for the YouTube player library's player (shrunk name): c = cue a video, d = load and play it. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface m {
    void c(String videoId, float startSeconds);

    void d(String videoId, float startSeconds);
}
