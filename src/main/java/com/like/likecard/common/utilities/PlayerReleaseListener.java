/*
 * Stops and releases a media player when a dialog is dismissed. The player sits in slot 0 of an
 * array shared with the code that created it. Clearing that slot shows the creating code that no
 * player is left and makes later dismissals do nothing.
 */
package com.like.likecard.common.utilities;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseListener implements DialogInterface.OnDismissListener {
    private final ExoPlayer[] players;
    private final AppCompatActivity activity;

    public PlayerReleaseListener(final ExoPlayer[] players, final AppCompatActivity activity) {
        this.players = players;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final ExoPlayer[] players = this.players;
        try {
            if (players[0] != null) {
                players[0].stop();
                players[0].release();
                players[0] = null;
            }
        }
        catch (Exception ex) {
            // Errors from stopping or releasing are logged, not rethrown.
            Log.d(this.activity.getClass().getSimpleName(), "Unexpected error", ex);
        }
    }
}
