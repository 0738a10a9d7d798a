/*
 * Plays a video inside a chat row with its own play and stop overlay buttons, a buffering spinner
 * and a percentage label. MediaPlayer callbacks and taps on the video update statusInfo and
 * animate the buttons. A shared Handler posts runnable to hide the play button after
 * autoDisapearDelay milliseconds. Callers use startVideo to begin playback, stopVideo to end it,
 * and onRecycling to reset the row before reuse.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;

public class Video_ViewHolder_Bot extends RecyclerView.ViewHolder implements MediaPlayer.OnBufferingUpdateListener{
   public VideoView video;
    public ImageView play , stop ;
    private ProgressBar buffering ;
    private TextView persentage ;
   /**
    * Milliseconds before runnable hides the play button, so it fades 2.5 seconds after being
    * shown.
    */
   public int autoDisapearDelay = 2500 ;
   public MediaController mc ;
    public int animDuration = 150 ;
    public Handler handler ;
    public Runnable runnable ;
    /**
     * Set only in onPrepared, so it stays null until a video has been prepared; the tap handler
     * checks this.
     */
    private MediaPlayer mediaPlayer;
    public videoStatus statusInfo = videoStatus.stopped ;
  @Keep public enum videoStatus{
        playing ,
        paused ,
        buffering,
        stopped ,
        recyceled
    }

    public Video_ViewHolder_Bot(View itemView) {
        super(itemView);

        play = itemView.findViewById(R.id.play_video);
        stop = itemView.findViewById(R.id.stop_video);
        persentage = itemView.findViewById(R.id.bufferingPercentage);
        video = itemView.findViewById(R.id.video_bot);
        buffering  = itemView.findViewById(R.id.videoBuffering);
        handler = new Handler();

        if(mc == null ) {
            mc = new MediaController(itemView.getContext());
            mc.setAnchorView(video);
        }
        video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Buffering start hides play, shows spinner, percentage and stop, and registers
                // this holder so onBufferingUpdate fills the label; returning true marks the event
                // handled.
                switch (what){
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:{
                        scaleDown();
                        statusInfo = videoStatus.buffering;
                        buffering.setVisibility(View.VISIBLE);
                        persentage.setVisibility(View.VISIBLE);
                        stop.setVisibility(View.VISIBLE);

                        // offer to stop
                        stop.animate().scaleY(1).scaleX(1).alpha(1).setDuration(animDuration).start();
                        mp.setOnBufferingUpdateListener(Video_ViewHolder_Bot.this);
                        return true ;
                    }
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:{
                        // Passing 1 makes scaleDownStop schedule the delayed hide of play instead
                        // of showing it.
                        scaleDownStop(1);
                        buffering.setVisibility(View.GONE);
                        persentage.setVisibility(View.GONE);
                        persentage.setText("");
                        statusInfo = videoStatus.playing;
                        return true;
                    }

                }
                return false;
            }
        });

        // On completion the row returns to its stopped look with the play button visible.
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setImageResource(R.drawable.lorveza_play_icon);
                scaleUp();
                statusInfo = videoStatus.stopped;
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While playing, a tap toggles the controls: if play is visible, the pending hide
                // is cancelled and play hides at once; otherwise play shows and the hide is
                // scheduled.
                if( video.isPlaying()){

                    if(play.getVisibility() == View.VISIBLE){
                        handler.removeCallbacks(runnable);
                        // hide play pause buttons
                        scaleDown();
                        statusInfo = videoStatus.playing;
                    }
                    else{
                        //show play pause buttons
                        handler.postDelayed(runnable ,autoDisapearDelay );
                        scaleUp();
                        // Buffering is left unchanged so a tap during buffering does not overwrite
                        // it.
                        if(statusInfo == videoStatus.buffering)return;
                        statusInfo = videoStatus.paused;

                    }
                }else{

                    // When not playing, a tap with play already visible does nothing, and before
                    // preparation it only shows the play icon.
                    if(play.getVisibility() == View.VISIBLE)return;
                    if(mediaPlayer == null){
                        play.setImageResource(R.drawable.lorveza_play_icon);
                        scaleUp();
                        return;
                    }
                    if(statusInfo == videoStatus.recyceled || statusInfo == videoStatus.stopped)play.setImageResource(R.drawable.lorveza_play_icon);
                    scaleUp();
                    if(statusInfo == videoStatus.buffering)return;
                    statusInfo = videoStatus.paused;
                }

            }
        });

        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                statusInfo = videoStatus.stopped;
                play.setImageResource(R.drawable.lorveza_play_icon);
                play.setVisibility(View.VISIBLE);
                persentage.setVisibility(View.GONE);
                persentage.setText("");
                // Returning false leaves the error unhandled here, so VideoView's own error
                // handling still runs.
                return false;
            }
        });

        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // The alpha byte 00 makes the background transparent so frames show; stop and
                // onRecycling restore opaque black.
                video.setBackgroundColor(Color.parseColor("#00ffffff"));

            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(video == null )return;
                // Stop acts only while buffering or already stopped; in other states the tap is
                // ignored.
                if(statusInfo == videoStatus.buffering || statusInfo == videoStatus.stopped) {

                    persentage.setVisibility(View.GONE);
                    persentage.setText("");
                    video.setBackgroundColor(Color.parseColor("#000000"));
                    play.setImageResource(R.drawable.lorveza_play_icon);
                    stopVideo();
                }
            }
        });

            runnable = new Runnable() {
                @Override
                public void run() {

                    scaleDown();


                }
            };


    }

    /**
     * Shrinks and fades stop, then sets it GONE. Status 0 (from stopVideo) shows play again; any
     * other value (1 at buffering end) schedules the delayed hide.
     */
    private void scaleDownStop(int status){
        if(stop != null) {
            stop.animate().scaleY(0).scaleX(0).alpha(0).setDuration(animDuration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    stop.setVisibility(View.GONE);
                    if(status == 0)
                        scaleUp();
                    else handler.postDelayed(runnable, autoDisapearDelay);
                }
            }).start();

        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent is the buffered share from MediaPlayer, shown as text, e.g. 45 becomes "45%".
        persentage.setText(percent+"%");
    }
    /**
     * Resets the row for reuse: playback stopped, stop hidden at scale 0 so its next animation
     * starts from nothing, play fully visible, state recyceled and background black.
     */
    public void onRecycling(){
        if(video == null )return;
        play.setImageResource(R.drawable.lorveza_play_icon);
        buffering.setVisibility(View.GONE);
        persentage.setVisibility(View.GONE);
        stop.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        persentage.setText("");
        video.stopPlayback();
        video.setVideoURI(null);
        video.start();
        stop.setScaleX(0);
        stop.setScaleY(0);
        stop.setAlpha(0);
        play.setScaleX(1);
        play.setScaleY(1);
        play.setAlpha(1);
        statusInfo = videoStatus.recyceled;
        video.setBackgroundColor(Color.parseColor("#000000"));

    }
    public void scaleDown() {
        if(play != null) {
            play.animate().scaleY(0).scaleX(0).alpha(0)
                    .setDuration(animDuration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    play.setVisibility(View.GONE);

                }
            }).start();
        }
    }

    public void scaleUp() {
        if(play != null) {
            // While buffering the play button stays hidden so it does not cover the spinner and
            // stop button.
            if(statusInfo == videoStatus.buffering)return ;
            play.setVisibility(View.VISIBLE);
            play.animate().scaleY(1).scaleX(1).alpha(1).setDuration(animDuration).start();
        }
    }

    public void startVideo(Uri uri) {
        video.setVideoURI(uri);
        video.start();
    }
    /**
     * Stops playback and clears the URI; stop is animated away and statusInfo becomes stopped only
     * when stop is visible, otherwise the method returns with the state unchanged.
     */
    public void stopVideo(){
        if(video == null )return;
        buffering.setVisibility(View.GONE);
        video.stopPlayback();
        video.setVideoURI(null);
        video.start();
        if(stop.getVisibility() != View.VISIBLE)return;
        scaleDownStop(0);
        statusInfo= videoStatus.stopped;
    }
}
