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

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        b.getWebViewYouTubePlayer$core_release().notifyReady();
    }
}
