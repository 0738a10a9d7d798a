/*
 * Plays a video whose path arrives in the launching intent's "Videodata" extra, using a VideoView
 * with standard media controls. onCreate hides the action bar, binds the views and sets the path,
 * which also registers this activity for prepare and error events. onPrepared hides the loading
 * spinner and starts playback, while onError hides the spinner and logs the failure. The close
 * button triggers the same back navigation as the back key.
 */
package com.lorveza.bot.Activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.R;

public class LorvezaVideoActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    //region Fields Variables
    private ImageView closeBtn;
    private VideoView videoView;
    private ProgressBar videoLoading;

    /**
     * Set to playing in startVideoWithProgress; no code here assigns finished or paused.
     */
    private VideoStatus status = VideoStatus.playing;
    //endregion

    //region Master Methods
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        videoView = findViewById(R.ViewIds.videoView);
        closeBtn = findViewById(R.ViewIds.closeVideoFragmentButton);
        videoLoading = findViewById(R.ViewIds.videoPreparingProgressBar);

        MediaController mediaController = new MediaController(this);
        // Anchoring to the VideoView positions the playback controls over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        if (getIntent() != null && getIntent().getExtras() != null)
        {
            // An absent extra defaults to an empty string, in which case no video path is set.
            String videoPath = getIntent().getExtras().getString("Videodata", "");
            if (!videoPath.isEmpty()) {
                SetVideoPath(videoPath);
            }
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    //endregion

    //region Custom Media Player Methods
    private void SetVideoPath(String srcPath) {
        videoView.setVideoPath(srcPath);
        // From here this activity receives onPrepared and onError for the loaded video.
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
    }

    private void startVideoWithProgress() {
        videoView.start();
        status = VideoStatus.playing;
    }
    //endregion

    //region Media Player Event Methods
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        videoLoading.setVisibility(View.GONE);
        LorvezaLogs.errorLog("VideoPlayer: Error");
        // Returning false leaves VideoView free to run its default error handling after this
        // logging.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoLoading.setVisibility(View.GONE);
        startVideoWithProgress();
    }
    //endregion

    //region Enums
    public enum VideoStatus {
        playing,
        finished,
        paused
    }
    //endregion
}
