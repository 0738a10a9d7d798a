/*
 * Pauses a banner pager's auto-slide on touch and restarts it on release, using timers held in
 * SlideTimers. Mode 0 drives firstTimer with FirstBannerSlideTask, and any other mode drives
 * secondTimer with SecondBannerSlideTask.
 */
package app.cart;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

public final class AutoSlideTouchListener implements View.OnTouchListener {
    public final SlideTimers owner;
    public final ViewPager pager;
    public final int mode;

    public AutoSlideTouchListener(SlideTimers slideTimers, ViewPager viewPager, int n) {
        this.mode = n;
        this.owner = slideTimers;
        this.pager = viewPager;
    }

    /**
     * Actions 0 (down) and 2 (move) cancel the timer, 1 (up) reschedules it, and any other action
     * leaves it alone. Returning false every time lets the pager still handle the touch and
     * scroll.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int n = motionEvent.getAction();
        SlideTimers slideTimers = this.owner;
        if (this.mode != 0) {
            if (n != 0) {
                if (n == 1) {
                    // A fresh Timer replaces the one cancelled on touch-down, because a cancelled
                    // java.util.Timer cannot schedule again. Nothing restarts when the field is
                    // null. The first slide comes after 5000 ms, then one every 5000 ms.
                    if (slideTimers.secondTimer != null) {
                        slideTimers.secondTimer = new Timer();
                        slideTimers.secondTimer.scheduleAtFixedRate(new SecondBannerSlideTask(slideTimers, this.pager), 5000L, 5000L);
                    }
                    return false;
                }
                if (n != 2) {
                    return false;
                }
            }
            if (slideTimers.secondTimer != null) {
                slideTimers.secondTimer.cancel();
            }
            return false;
        }
        if (n != 0) {
            if (n == 1) {
                if (slideTimers.firstTimer != null) {
                    slideTimers.firstTimer = new Timer();
                    slideTimers.firstTimer.scheduleAtFixedRate(new FirstBannerSlideTask(slideTimers, this.pager), 5000L, 5000L);
                }
                return false;
            }
            if (n != 2) {
                return false;
            }
        }
        if (slideTimers.firstTimer != null) {
            slideTimers.firstTimer.cancel();
        }
        return false;
    }
}
