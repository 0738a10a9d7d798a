/*
 * Pairs an Android MediaPlayer with a ready flag that starts false and changes only when a caller
 * invokes setReady; nothing here prepares or plays audio.
 */
package com.lorveza.bot.Models;

import android.media.MediaPlayer;

public class PlayerModel {
    private MediaPlayer player;
    private boolean isReady = false;

    public PlayerModel(MediaPlayer player) {
        this.player = player;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
