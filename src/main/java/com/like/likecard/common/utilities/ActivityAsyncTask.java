package com.like.likecard.common.utilities;

import android.os.AsyncTask;

import com.like.likecard.common.activities.LikeActivity;

/**
 * Waits in the background until the start-up work of MyApplication (DispatchRunnable case 8, run
 * on another thread) has made the request queue, then tells the activity that it is ready.
 */
public final class ActivityAsyncTask extends AsyncTask<Void, Void, Void> {

    public LikeActivity activity;

    @Override
    protected Void doInBackground(Void... nothing) {
        long until = System.currentTimeMillis() + 10_000;
        while (LikeCardUtilities.requestQueue == null && System.currentTimeMillis() < until) {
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
