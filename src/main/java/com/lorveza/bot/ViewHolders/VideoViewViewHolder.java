/*
 * Wraps a VideoView in a list row, giving it a standard MediaController for play and pause, and
 * pauses playback whenever the view loses focus.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;

public class VideoViewViewHolder extends RecyclerView.ViewHolder {
     public VideoView videoView ;

    public VideoViewViewHolder(@NonNull View itemView) {
        super(itemView);
        videoView = itemView.findViewById(R.id.videoView);
        // Puts the video surface above the window so it is drawn over the row's other content.
        videoView.setZOrderOnTop(true);

            // controller for video play, pause...
        MediaController mediaController = new MediaController(itemView.getContext());
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){

                    stopVideo();
                }
            }
        });

    }

    /**
     * Pauses rather than stops, so the playback position is kept; it does nothing when the video
     * is not playing.
     */
    public void stopVideo(){
        if(videoView.isPlaying())
        videoView.pause();
    }

}
