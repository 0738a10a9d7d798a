package app.callbacks2;

import android.media.MediaPlayer;
import android.view.View;

import com.like.likecard.superapp.activities.SplashActivity;

/** The intro has played: the logo stays in its place. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    private final SplashActivity activity;

    public VideoCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.videoView.setVisibility(View.GONE);
        activity.logoView.setVisibility(View.VISIBLE);
    }
}
