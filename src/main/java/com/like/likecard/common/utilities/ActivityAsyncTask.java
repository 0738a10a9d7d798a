package com.like.likecard.common.utilities;

import android.os.AsyncTask;

import com.like.likecard.common.activities.LikeActivity;

import app.startup.AppState;

/**
 * Waits in the background until the start-up work of MyApplication (DispatchRunnable case 8, run
 * on another thread) is done, then tells the activity that it is ready.
 */
public final class ActivityAsyncTask extends AsyncTask<Void, Void, Void> {

    public LikeActivity activity;

    @Override
    protected Void doInBackground(Void... nothing) {
        long until = System.currentTimeMillis() + 10_000;
        while (!AppState.initialized && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        if (!activity.isFinishing()) activity.onReady();
    }
}
