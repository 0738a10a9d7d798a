/*
 * Plays one video URL in a list row with a MediaPlayer drawn onto a SurfaceView, and animates
 * overlay controls: a play/pause button, a stop button, a buffering spinner and a percentage
 * label. Callers set the URL with addVideo and then call prepareTheVideo, which loads
 * asynchronously. onPrepared then either starts playback or only shows the play button, depending
 * on playAfterAsync. MediaPlayer callbacks, the control methods and the surface tap share the
 * status field, and the view-control methods check it before showing buttons. A Handler runnable
 * hides the play button autoDisapearDelay milliseconds after playback starts, pauses or resumes
 * after buffering.
 */
package com.lorveza.bot.ViewHolders;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;

import java.io.IOException;

public class TestVideoHolder extends RecyclerView.ViewHolder implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    private SurfaceView surfaceView;
    private ProgressBar buffering;
    private TextView persentage;
    public ImageView stopButton;
    public ImageView playButton;

    public Handler handler;
    public Runnable runnable;
    public MediaPlayer mp;
    /**
     * Delay in milliseconds before the play button hides itself; used with Handler.postDelayed.
     */
    public int autoDisapearDelay = 2500;
    /**
     * Duration in milliseconds of the play and stop button scale/alpha animations.
     */
    public int animDuration = 150;
    /**
     * Starts as stopped; playViewContrall refuses to show the play button while this is loading,
     * and stopViewContrall(1) only acts while it is loading.
     */
    public videoStatus status = videoStatus.stopped;
    /**
     * True only from onPrepared until the next addVideo or prepareTheVideo; playVideo and
     * pauseVideo do nothing while it is false.
     */
    public boolean isPrepared = false;

    private String url;
    private SurfaceHolder holder;
    /**
     * Decides whether onPrepared starts playback; stopVideo clears it so the re-prepare after a
     * stop does not autoplay, and onPrepared sets it back to true.
     */
    private boolean playAfterAsync = true;

    public TestVideoHolder(@NonNull View itemView) {
        super(itemView);

        surfaceView = itemView.findViewById(R.id.surfaceView);
        playButton = itemView.findViewById(R.id.playButton);
        stopButton = itemView.findViewById(R.id.stopButton);
        persentage = itemView.findViewById(R.id.testBufferingPercentage);
        buffering = itemView.findViewById(R.id.testVideoBuffering);

        // The percentage label starts hidden and at scale 0, so its first show grows from nothing.
        persentageViewContrall(-1);

        // A Handler made without a Looper uses the looper of the thread that builds the holder, so
        // the auto-hide runnable runs on that thread.
        handler = new Handler();

        mp = new MediaPlayer();
        holder = surfaceView.getHolder();
        // The surface buffer is fixed at 800 by 480 pixels whatever the view's size; the view
        // scales it to fit.
        holder.setFixedSize(800, 480);
        // The player gets its display in surfaceCreated, once the surface exists, and not here.
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVideo();
            }
        });

        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When nothing is playing, a tap shows the play button with the play icon and no
                // auto-hide. While playing, a tap toggles the button and restarts the hide timer
                // only when the button is shown. Taps during loading do nothing.
                switch (status) {
                    case paused:
                    case stopped:
                    case recycled:
                        playButton.setImageResource(R.drawable.lorveza_play_icon);
                        playViewContrall(1);
                        break;
                    case playing:
                        if (playButton.getVisibility() == View.VISIBLE) {
                            handler.removeCallbacks(runnable);
                            playViewContrall(0);
                        } else {
                            playViewContrall(1);
                            handler.postDelayed(runnable , autoDisapearDelay);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Assigned after the listeners are set, but before any tap or playback can run, so the
        // listeners never see a null runnable.
        runnable = new Runnable() {
            @Override
            public void run() {
                playViewContrall(0);
            }
        };


    }

    /**
     * Only records the URL and marks the player unprepared; nothing loads until prepareTheVideo is
     * called.
     */
    public void addVideo(String videoUrl) {
        this.url = videoUrl;
        isPrepared = false;
    }

    /**
     * Condition -1 hides the spinner at once, 0 shrinks it and then sets it GONE, 1 shows it and
     * grows it; any other value is ignored.
     */
    public void loadingViewContrall(int condition) {
        ViewPropertyAnimator buffAnim;

        switch (condition) {
            case -1 :
                buffering.setVisibility(View.GONE);
                // A zero-length shrink still resets the scale to 0, so a later show (condition 1)
                // grows from nothing.
                buffAnim = buffering.animate().scaleX(0).scaleY(0).setDuration(0);
                break;
            case 0 :
                buffAnim = buffering.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        buffering.setVisibility(View.GONE);
                    }
                });
                break;
            case 1 :
                buffering.setVisibility(View.VISIBLE);
                buffAnim = buffering.animate().scaleX(1).scaleY(1).setDuration(150);
                break;
            default:
                return;
        }

        buffAnim.start();
    }

    /**
     * Uses the same -1/0/1 scheme as loadingViewContrall, for the buffering percentage label.
     */
    public void persentageViewContrall(int condition) {
        ViewPropertyAnimator persAnim;

        switch (condition) {
            case -1 :
                persentage.setVisibility(View.GONE);
                persAnim = persentage.animate().scaleX(0).scaleY(0).setDuration(0);
                break;
            case 0 :
                persAnim = persentage.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        persentage.setVisibility(View.GONE);
                    }
                });
                break;
            case 1 :
                persentage.setVisibility(View.VISIBLE);
                persAnim = persentage.animate().scaleX(1).scaleY(1).setDuration(150);
                break;
            default:
                return;
        }

        persAnim.start();
    }

    /**
     * Uses the same -1/0/1 scheme, adding alpha; condition 1 is refused while loading so the play
     * button never overlaps the spinner.
     */
    public void playViewContrall(int condition) {
        ViewPropertyAnimator playAnim;

        switch (condition) {
            case -1 :
                playButton.setVisibility(View.GONE);
                // The view is already GONE, but the animation still runs so the button is left at
                // scale 0 and alpha 0 for the next show.
                playAnim = playButton.animate().scaleX(0).scaleY(0).alpha(0).setDuration(animDuration);
                break;
            case 0 :
                playAnim = playButton.animate().scaleX(0).scaleY(0).alpha(0).setDuration(animDuration).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        playButton.setVisibility(View.GONE);
                    }
                });
                break;
            case 1 :
                if (status == videoStatus.loading)
                    return;
                playButton.setVisibility(View.VISIBLE);
                playAnim = playButton.animate().scaleX(1).scaleY(1).alpha(1).setDuration(animDuration);
                break;
            default:
                return;
        }

        playAnim.start();
    }

    /**
     * Conditions -1 and 0 hide the stop button, and the end action of 0 also tries to show the
     * play button (blocked while loading). Condition 1 shows it only while loading, and 2 shows it
     * unconditionally.
     */
    public void stopViewContrall(int condition) {
        ViewPropertyAnimator stopAnim;

        switch (condition) {
            case -1 :
                stopButton.setVisibility(View.GONE);
                stopAnim = stopButton.animate().scaleX(0).scaleY(0).alpha(0).setDuration(animDuration);
                break;
            case 0 :
                stopAnim = stopButton.animate().scaleX(0).scaleY(0).alpha(0).setDuration(animDuration).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        stopButton.setVisibility(View.GONE);
                        playViewContrall(1);
                    }
                });
                break;
            case 1 :
                // only shown while loading; otherwise falls through to case 2
                if (status != videoStatus.loading)
                    return;
            case 2 :
                stopButton.setVisibility(View.VISIBLE);
                stopAnim = stopButton.animate().scaleX(1).scaleY(1).alpha(1).setDuration(animDuration);
                break;
            default:
                return;
        }

        stopAnim.start();
    }

    /**
     * Each call reloads the URL from scratch and registers this holder again as the player's info,
     * prepared, buffering and completion listener.
     */
    public void prepareTheVideo() {

        isPrepared = false;
        playViewContrall(0);
        loadingViewContrall(1);

        try {
            // reset() returns the player to the idle state from any state, including any error
            // that stop() causes, so setDataSource is accepted on a reused player.
            mp.stop();
            mp.reset();
            mp.setDataSource(url);
            // prepareAsync returns at once; the player is only usable after onPrepared sets
            // isPrepared.
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException only the spinner is hidden, and isPrepared stays false, so later
            // play or pause calls do nothing.
            loadingViewContrall(-1);
        }
        mp.setOnInfoListener(this);
        mp.setOnPreparedListener(this);
        mp.setOnBufferingUpdateListener(this);
        mp.setOnCompletionListener(this);


    }

    /**
     * The pending hide is removed before a new one is posted, so only one hide is ever queued and
     * the button hides a full delay after the latest play.
     */
    public void playVideo() {

        if (mp!= null && isPrepared) {
            mp.start();
            status = videoStatus.playing ;
            playButton.setImageResource(R.drawable.lorveza_pause_icon);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable , autoDisapearDelay);
        }
    }

    /**
     * Setting playAfterAsync here means a later re-prepare from another path will autoplay again.
     */
    public void pauseVideo() {

        if(mp != null && isPrepared ) {
            playAfterAsync = true;
            mp.pause();
            status = videoStatus.paused;
            playButton.setImageResource(R.drawable.lorveza_play_icon);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, autoDisapearDelay);
        }
    }

    /**
     * playAfterAsync is cleared before prepareTheVideo, so the resulting onPrepared only shows the
     * play button. The status then reads stopped until playback starts again.
     */
    public void stopVideo() {
        playAfterAsync = false;
        mp.stop();
        mp.reset();
        persentage.setText("");
        prepareTheVideo();
        status = videoStatus.stopped;
        playButton.setImageResource(R.drawable.lorveza_play_icon);
        // Animates the stop button out; its end action then shows the play button.
        stopViewContrall(0);
    }

    @Keep
    public enum videoStatus {
        playing,
        paused,
        loading,
        stopped,
        recycled
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder is kept so that onPrepared can attach the display again after a reset.
        holder = surfaceHolder;
        mp.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Hides the spinner, percentage and stop button immediately, with no animation, once the
        // video can play.
        mp.setDisplay(holder);
        isPrepared = true;
        loadingViewContrall(-1);
        persentageViewContrall(-1);
        stopViewContrall(-1);
        if(playAfterAsync)
            playVideo();
        else {
            playViewContrall(1);
            playAfterAsync = true;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        // i is the buffered percentage, so 42 becomes the label "42%".
        String value = i + "%";
        persentage.setText(value);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // stopVideo then resets the player and reloads the same URL without autoplay, ready to
        // play again.
        mediaPlayer.stop();
        stopVideo();
        stopViewContrall(1);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int i1) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // status is set to loading first, so playViewContrall(1) stays blocked and
                // stopViewContrall(1) passes its loading check and shows the stop button.
                status = videoStatus.loading;
                playViewContrall(0);
                loadingViewContrall(1);
                persentageViewContrall(1);
                stopViewContrall(1);
                return true;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Hiding the stop button ends with playViewContrall(1), which shows the play
                // button, and the posted runnable hides it after autoDisapearDelay.
                status = videoStatus.playing ;
                loadingViewContrall(0);
                persentageViewContrall(0);
                stopViewContrall(0);
                handler.postDelayed(runnable, autoDisapearDelay);
                return true;
        }
        // Info codes other than buffering start and end are reported as not handled.
        return false;
    }
}
