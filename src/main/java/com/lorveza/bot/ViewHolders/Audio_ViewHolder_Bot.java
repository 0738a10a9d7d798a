/*
 * Holds the views and playback state for an audio message from the bot. The constructor binds the
 * play button, seek bar, duration text and bubble, and keeps the play button's initial drawable.
 * It colors the duration text and tints the bubble background from the theme, and loads a theme
 * icon into the bubble with Glide when one is set. mediaPlayer must be assigned before
 * moveSeekBarThread runs, because run() calls it directly.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

public class Audio_ViewHolder_Bot extends RecyclerView.ViewHolder {
    public ImageView play;
    public SeekBar seekBar;
    public TextView duration;
    public MediaPlayer mediaPlayer;
    public boolean IsPlaying, once;

    Drawable drawable;
    public Handler handler;
    public Drawable play_drawable, pause_drawable;
    public String color;
    public ImageView bubble;

    public Audio_ViewHolder_Bot(View view) {
        super(view);
        play = view.findViewById(R.ViewIds.audio_bot_play_img);
        seekBar = view.findViewById(R.ViewIds.audio_bot_seekbar);
        duration = view.findViewById(R.ViewIds.audio_bot_duration);
        bubble = view.findViewById(R.ViewIds.chat_bot_audio_bubble);
        IsPlaying = false;
        once = false;
        // A Handler made with no argument binds to the looper of the thread running this
        // constructor, so moveSeekBarThread runs on that thread.
        handler = new Handler();
        play_drawable = play.getDrawable();

        Theme theme = Theme.getInstance();
        String textColor = theme.getThemeModel().getColors().getBotBubbleTextColor();
        String bgColor = theme.getThemeModel().getColors().getBotBubbleBackgroundColor().getStart();
        String bgIcon =  theme.getThemeModel().getColors().getBotbubbleIcon();
        duration.setTextColor(Color.parseColor(textColor));
        drawable = bubble.getBackground();
        DrawableCompat.setTint(drawable, Color.parseColor(bgColor));

        // An empty icon string leaves only the tinted background. A non-empty string is loaded by
        // Glide as the bubble's image content.
        if(!bgIcon.isEmpty()){
                Glide.with(view.getContext()).load(bgIcon).into(bubble);
        }

    }

    /**
     * Copies the player's position and duration into the seek bar, then posts itself again after
     * 100 ms. On the first run where the player is not playing it stops rescheduling, so it has to
     * be posted again when playback resumes.
     */
    public  Runnable moveSeekBarThread = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                int mCurrentPosition = mediaPlayer.getCurrentPosition();
                int mDuration = mediaPlayer.getDuration();
                seekBar.setMax(mDuration);
                seekBar.setProgress(mCurrentPosition);
                handler.postDelayed(this, 100);
            }
        }
    };

}
