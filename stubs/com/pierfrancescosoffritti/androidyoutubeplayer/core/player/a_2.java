/* Stand-in for the YouTube player library's player under the shrunk names of another build: d = cue a video, e = load and play it. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface a_2 {
    void d(String videoId, float startSeconds);

    void e(String videoId, float startSeconds);
}
