package com.like.likecard.common.utilities;

import android.util.Log;

import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;

/**
 * The answer of a request sent in the background (1 the installed apps, 3 the block report): it
 * is only logged, nothing is shown.
 */
public final class BackgroundResponseListener implements Response.Listener {
    public final LikeActivity activity;
    public final int kind;

    public BackgroundResponseListener(LikeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        Log.d(kind == 1 ? "InstalledAppsTask" : "BlockUserTask", String.valueOf(response));
    }
}
