/*
 * Stand-in for the YouTube player library's view (the app reaches into its inner player by names no
 * published build has). It follows the screen's lifecycle and tells its listeners it is ready once
 * the screen starts.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final LegacyYouTubePlayerView b;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new LegacyYouTubePlayerView(context);
        addView(b);
    }

    /** The video the player has cued or is playing ("" for none). */
    public String videoId = "";
    private final java.util.List<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o.a_2> readyListeners = new java.util.ArrayList<>();
    private final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.m player = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.m() {
        @Override
        public void c(String id, float startSeconds) {
            videoId = id;
        }

        @Override
        public void d(String id, float startSeconds) {
            videoId = id;
        }
    };

    /** Adds a listener (shrunk name); it hears that the player is ready once the screen starts. */
    public void b(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o.a_2 listener) {
        readyListeners.add(listener);
    }

    /** Adds a listener under the other build's names (shrunk name c); it hears that the player is ready once the screen starts. */
    public void c(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c.a_2 listener) {
        b(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o.a_2() {
            @Override
            public void d(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.m ready) {
                listener.f(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2() {
                    @Override
                    public void d(String id, float startSeconds) {
                        ready.c(id, startSeconds);
                    }

                    @Override
                    public void e(String id, float startSeconds) {
                        ready.d(id, startSeconds);
                    }
                });
            }
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        b.getWebViewYouTubePlayer$core_release().notifyReady();
        for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o.a_2 l : readyListeners) l.d(player);
    }
}
