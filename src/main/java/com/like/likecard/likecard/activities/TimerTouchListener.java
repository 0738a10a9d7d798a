/*
 * Pauses a ViewPager's auto-slide timer while the user touches it and restarts it on release. Kind
 * picks the timer's owner: 0 a GuessWinActivity, 1 a SliderHost, 2 a WinnerProductAdapter and any
 * other value a SubCategoriesAdapter. The target is cast to that type, and its Timer field is read
 * and replaced in place. Each owner gets its own slide task bound to the shared pager.
 */
package com.like.likecard.likecard.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.cart.BannerAutoSlideTask;
import app.cart.SliderHost;
import app.cart.SliderTask;
import app.cart.SubCategoriesAdapter;
import app.cart.WinnerProductAdapter;
import app.cart.WinnerSlideTask;

import java.util.Timer;

public final class TimerTouchListener implements View.OnTouchListener {
    /**
     * Must match the runtime type of target, or onTouch throws ClassCastException on the first
     * event.
     */
    public final int kind;
    public final Object target;
    public final ViewPager pager;

    public TimerTouchListener(Object target, ViewPager pager, int kind) {
        this.kind = kind;
        this.target = target;
        this.pager = pager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final int action = event.getAction();
        switch (this.kind) {
            case 0:
                GuessWinActivity guessWinActivity = (GuessWinActivity) target;
                ImageView imageView = GuessWinActivity.imageView;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // disable auto-scrolling when swiping the slider
                        if (guessWinActivity.sliderTimer != null) {
                            // Cancelling keeps the field non-null, which is what lets the
                            // ACTION_UP branch restart it. Calling cancel again on every move
                            // event has no further effect.
                            guessWinActivity.sliderTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // disable auto-scrolling when swiping the slider
                        if (guessWinActivity.sliderTimer != null) {
                            guessWinActivity.sliderTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // enable auto-scrolling when finished the swiping action
                        if (guessWinActivity.sliderTimer != null) {
                            // A cancelled java.util.Timer cannot schedule again, so a new Timer
                            // replaces it. A null timer means auto-sliding never started, and a
                            // release does not start it.
                            guessWinActivity.sliderTimer = new Timer();
                            // Fixed rate with 5000 ms delay and period: a release at time t slides
                            // at t+5 s, t+10 s and so on.
                            guessWinActivity.sliderTimer.scheduleAtFixedRate(new GuessWinSlideTask(guessWinActivity, pager), 5000, 5000);
                        }
                }
                break;
            case 1:
                // Same pause-and-restart rules as kind 0, applied to SliderHost.slideTimer with a
                // SliderTask.
                SliderHost sliderHost = (SliderHost) target;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // disable auto-scrolling when swiping the slider
                        if (sliderHost.slideTimer != null) {
                            sliderHost.slideTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // disable auto-scrolling when swiping the slider
                        if (sliderHost.slideTimer != null) {
                            sliderHost.slideTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // enable auto-scrolling when finished the swiping action
                        if (sliderHost.slideTimer != null) {
                            sliderHost.slideTimer = new Timer();
                            sliderHost.slideTimer.scheduleAtFixedRate(new SliderTask(sliderHost, pager), 5000, 5000);
                        }
                }
                break;
            case 2:
                // Same rules again, on the adapter's timer with a WinnerSlideTask.
                WinnerProductAdapter winnerProductAdapter = (WinnerProductAdapter) target;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // disable auto-scrolling when swiping the slider
                        if (winnerProductAdapter.timer != null) {
                            winnerProductAdapter.timer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // disable auto-scrolling when swiping the slider
                        if (winnerProductAdapter.timer != null) {
                            winnerProductAdapter.timer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // enable auto-scrolling when finished the swiping action
                        if (winnerProductAdapter.timer != null) {
                            winnerProductAdapter.timer = new Timer();
                            winnerProductAdapter.timer.scheduleAtFixedRate(new WinnerSlideTask(winnerProductAdapter, pager), 5000, 5000);
                        }
                }
                break;
            default:
                // Any kind outside 0 to 2, for example 3, lands here and drives autoSlideTimer
                // with a BannerAutoSlideTask.
                SubCategoriesAdapter subCategoriesAdapter = (SubCategoriesAdapter) target;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // disable auto-scrolling when swiping the slider
                        if (subCategoriesAdapter.autoSlideTimer != null) {
                            subCategoriesAdapter.autoSlideTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // disable auto-scrolling when swiping the slider
                        if (subCategoriesAdapter.autoSlideTimer != null) {
                            subCategoriesAdapter.autoSlideTimer.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // enable auto-scrolling when finished the swiping action
                        if (subCategoriesAdapter.autoSlideTimer != null) {
                            subCategoriesAdapter.autoSlideTimer = new Timer();
                            subCategoriesAdapter.autoSlideTimer.scheduleAtFixedRate(new BannerAutoSlideTask(subCategoriesAdapter, pager), 5000, 5000);
                        }
                }
        }
        // Returning false leaves the event unconsumed, so the touched view's own touch handling
        // still runs and the swipe still scrolls.
        return false;
    }
}
