/* Stand-in for the YouTube player library's inner view, which holds the web player. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.widget.FrameLayout;

import player.WebPlayerView;

public class LegacyYouTubePlayerView extends FrameLayout {
    private final WebPlayerView webViewYouTubePlayer;

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        webViewYouTubePlayer = new WebPlayerView(context);
        addView(webViewYouTubePlayer);
    }

    public WebPlayerView getWebViewYouTubePlayer$core_release() {
        return webViewYouTubePlayer;
    }
}
