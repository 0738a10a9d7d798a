package app.callbacks2;

import android.media.MediaPlayer;
import android.view.View;

import com.like.likecard.superapp.activities.SplashActivity;

/** The intro cannot play: it is hidden and the logo is shown instead. */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    private final SplashActivity activity;

    public VideoErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        activity.videoView.setVisibility(View.GONE);
        activity.logoView.setVisibility(View.VISIBLE);
        return true;
    }
}
