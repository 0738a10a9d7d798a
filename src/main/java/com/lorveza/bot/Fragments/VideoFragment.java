/*
 * Plays the video named by the "Videodata" argument, with a progress bar, a close button that
 * removes the fragment, and an action button for pause, resume and replay. Once the player is
 * prepared, startVideoWithProgress starts playback and a MyAsync task that polls the position and
 * publishes a percentage to the bar. The status field is written by the button listener and by
 * onCompletion, and it decides what the next button tap does. Tapping the video shows or hides the
 * action button.
 */
package com.lorveza.bot.Fragments;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;

public class VideoFragment extends Fragment implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,View.OnClickListener {

    boolean HasPath = false;
    private VideoView videoView = null;
    private ImageView closeBtn, actionBtn;
    VideoFragment fragment;
    private VideoStatus status = VideoStatus.playing;
    private ProgressBar progressBar;
    /**
     * videoCurrentDuration is the position in milliseconds saved on pause and sought back to on
     * resume. videoLength is the duration from onPrepared, which MyAsync uses as the divisor for
     * the percentage.
     */
    private int videoCurrentDuration, videoLength = 0;
    public enum VideoStatus{
        playing,
        finished,
        paused;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        fragment = this;
        videoView = (VideoView) view.findViewById(R.id.videoView);
        closeBtn = (ImageView) view.findViewById(R.id.closeVideoFragmentButton);
        actionBtn = (ImageView) view.findViewById(R.id.videoActionButton);
        progressBar = (ProgressBar) view.findViewById(R.id.videoProgress);

        // The source and listeners are set only when the fragment has a context and a non-empty
        // "Videodata" argument. Without them onPrepared never fires, so nothing plays and the bar
        // stays empty.
        if (getContext() != null)
            if (getArguments() != null) {
                String videoPath = getArguments().getString("Videodata", "");
                if (!videoPath.isEmpty()) {
                    SetVideoPath(videoPath);
                }
            }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity()!=null)
                    getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        });

        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause branch saves the position before pausing so the paused branch can seek
                // back to it. The finished branch reuses startVideoWithProgress, which starts a
                // new polling task as well as playback.
                switch (status){
                    case playing:
                        Glide.with(getActivity()).load(R.drawable.lorveza_play_icon).into(actionBtn);
                        videoCurrentDuration = videoView.getCurrentPosition();
                        videoView.pause();
                        status = VideoStatus.paused;
                        break;
                    case paused:
                        Glide.with(getActivity()).load(R.drawable.lorveza_pause_icon).into(actionBtn);
                        videoView.seekTo(videoCurrentDuration);
                        videoView.start();
                        status = VideoStatus.playing;
                        break;
                    case finished:
                        Glide.with(getActivity()).load(R.drawable.lorveza_play_icon).into(actionBtn);
                        startVideoWithProgress();
                        break;
                }
            }
        });

        // hides the action button again after it was shown by a tap on the video
        runnable = new Runnable() {
            @Override
            public void run() {
                actionBtn.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        actionBtn.setVisibility(View.GONE);
                    }
                }).start();
            }
        };

        return view;
    }
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. The runnable
     * posted on it changes views, so that thread must be the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Registers this fragment for the prepared, completion, error and click callbacks, so loading
     * the path leads to onPrepared and then to playback. The bar's 0 to 100 range matches the
     * percentages MyAsync publishes.
     */
    private void SetVideoPath(String path) {
        videoView.setVideoPath(path);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnClickListener(this);
        progressBar.setProgress(0);
        progressBar.setMax(100);
    }

    /**
     * The latest polling task, kept so onCompletion and onDestroy can cancel it.
     */
    private MyAsync myAsync;
    @Override
    public void onClick(View view) {
        // A scale of 0 marks the button as hidden, since every hide animation here ends at scale
        // 0. Showing the button schedules the runnable to hide it again after 4000 ms.
        if(actionBtn.getScaleX() == 0){
            actionBtn.animate().scaleX(1).scaleY(1).setDuration(150).withStartAction(new Runnable() {
                @Override
                public void run() {
                    actionBtn.setVisibility(View.VISIBLE);
                }
            }).start();
            handler.postDelayed(runnable,4000);
        }else{
            actionBtn.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    actionBtn.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling sets the flag the polling loop checks, so the task stops reading the
        // VideoView once the fragment is gone.
        if (myAsync != null)
            myAsync.cancel(true);
        super.onDestroy();
    }

    /**
     * Called from onPrepared and from a replay tap. Each call starts a fresh MyAsync with the
     * current videoLength, so onPrepared must already have set it.
     */
    private void startVideoWithProgress(){
        progressBar.setProgress(0);
        myAsync = new MyAsync(videoLength);
        myAsync.execute();
        videoView.start();
        status = VideoStatus.playing;
        if (actionBtn.getScaleX() != 0)
        actionBtn.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                actionBtn.setVisibility(View.GONE);
            }
        }).start();

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // getDuration is in milliseconds and is -1 when the length is not known.
        videoLength = mediaPlayer.getDuration();
        startVideoWithProgress();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Shows the replay icon and ends the polling task. The finished status makes the next tap
        // on the action button start playback again.
        Glide.with(getActivity()).load(R.drawable.lorveza_replay_icon).into(actionBtn);
        if (myAsync != null)
            myAsync.cancel(true);
        status = VideoStatus.finished;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }


    /**
     * Runs the polling loop off the main thread and passes each percentage to onProgressUpdate,
     * which applies it on the main thread.
     */
    public class MyAsync extends AsyncTask<Void,Integer,Void>{
        int duration,current=0;
        public MyAsync(int duration){
            this.duration = duration;
        }

        @Override
        public Void doInBackground(Void... voids) {
            do{
                current = videoView.getCurrentPosition();
                try {
                    // The percentage uses integer math and multiplies before dividing so it does
                    // not truncate to 0: a position of 45000 ms in a 90000 ms video gives 45000 *
                    // 100 / 90000 = 50. A videoLength of 0 makes the division throw
                    // ArithmeticException, which the catch absorbs. The product stays within int
                    // range only for positions up to 21474836 ms.
                    publishProgress((int) ((current * 100) / duration));
                    // The bar is set on the main thread but read here, so the loop ends early once
                    // an update of 100 has been applied.
                    if (progressBar.getProgress() >= 100){
                        break;
                    }
                } catch (Exception e) {

                }
                // Otherwise it ends when onCompletion or onDestroy cancels it: the last position
                // can fall short of the duration, or the duration can be unknown.
            }while (!isCancelled());
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
        }
    }
}
