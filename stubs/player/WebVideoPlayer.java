/*
 * Stand-in for the YouTube player library's web player (no video service is reached here): it
 * keeps which video is cued or playing, which is what the app asks of it.
 */
package player;

import android.webkit.WebView;

import playerapi.VideoPlayer;

public class WebVideoPlayer implements VideoPlayer {
    public final WebView webView;
    public String videoId = "";
    public boolean playing;

    public WebVideoPlayer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void cueVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        playing = false;
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        playing = true;
    }

    /** Runs one of the player's page functions: loadVideo or cueVideo with (id, start). */
    public void invoke(WebView view, String function, Object... args) {
        String id = args.length > 0 ? String.valueOf(args[0]) : "";
        float start = args.length > 1 && args[1] instanceof Float ? (Float) args[1] : 0f;
        if ("loadVideo".equals(function)) loadVideo(id, start);
        else if ("cueVideo".equals(function)) cueVideo(id, start);
    }
}
