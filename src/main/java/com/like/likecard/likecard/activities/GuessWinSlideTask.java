package com.like.likecard.likecard.activities;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

/** Moves the puzzle pager one page on (back to the first after the last) on the UI thread. */
public final class GuessWinSlideTask extends TimerTask {
    public final GuessWinActivity activity;
    public final ViewPager pager;

    public GuessWinSlideTask(GuessWinActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        activity.currentPage++;
        activity.runOnUiThread(() -> {
            try {
                if (activity.currentPage >= activity.puzzles.size()) activity.currentPage = 0;
                pager.setCurrentItem(activity.currentPage, true);
            } catch (Exception e) {
                Log.d(GuessWinSlideTask.class.getSimpleName(), "Unexpected error", e);
            }
        });
    }
}
