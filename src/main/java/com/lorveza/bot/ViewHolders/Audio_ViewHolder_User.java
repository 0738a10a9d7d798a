/*
 * Holds the views and playback state for an audio message sent by the user. The constructor binds
 * the play button, seek bar, duration text and background, and resets the playback flags. It
 * colors the duration text from the theme and builds the background from the theme's user bubble
 * start and end colors. moveSeekBarThread keeps the seek bar in step with mediaPlayer, which must
 * be set before the runnable is posted.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.ShapesColorEditor;

public class Audio_ViewHolder_User extends RecyclerView.ViewHolder {
    public ImageView play;

    public TextView duration;
    LinearLayout background;

    public Audio_ViewHolder_User(View view) {
        super(view);
        play = view.findViewById(R.ViewIds.audio_user_play_img);
        // seekBar, IsPlaying, once and handler are declared further down the class. Java lets the
        // constructor assign them no matter where they are declared.
        seekBar = view.findViewById(R.ViewIds.audio_user_seekbar);
        duration = view.findViewById(R.ViewIds.audio_user_duration);
        background = view.findViewById(R.ViewIds.user_chat_audio_background);

        IsPlaying = false;
        once = false;
        handler = new Handler();

        Theme theme = Theme.getInstance();
        String textColor =  theme.getThemeModel().getColors().getUseBubbleTextColor();
        String bgColor = theme.getThemeModel().getColors().getUserBubbleBackgroundColor().getStart();
        String endColor = theme.getThemeModel().getColors().getUserBubbleBackgroundColor().getEnd();

        duration.setTextColor(Color.parseColor(textColor));

        background.setBackground(ShapesColorEditor.ChangeUserLayoutCorners(bgColor, endColor, 0, 10, 10, 10, false));
    }

    public SeekBar seekBar;
    public  MediaPlayer mediaPlayer;
    public boolean IsPlaying, once;
    public Handler handler;
    /**
     * Updates max and progress from the player and posts itself again after 100 ms. It stops on
     * the first run where playback is not running.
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
