/*
 * Touch listener with two behaviors chosen by type. Type 0 acts on the banner adapter's
 * progressBar when a banner image is pressed and released. Any other type lets a non-modal,
 * attached OverlayFragment hand touches on to its hosting activity.
 */
package app.banner;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.overlay.OverlayFragment;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public final class BannerTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public BannerTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0: {
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.target;
                SegmentedProgressBar segmentedProgressBar = bannerPagerAdapter.progressBar;
                int action = event.getAction();
                // 0 is ACTION_DOWN, 1 is ACTION_UP
                if (action != 0) {
                    if (action == 1 && segmentedProgressBar != null) {
                        segmentedProgressBar.c();
                    }
                } else if (segmentedProgressBar != null) {
                    segmentedProgressBar.k.removeCallbacks(segmentedProgressBar);
                }
                // Returning false leaves the event unconsumed, so the image button still handles
                // it.
                return false;
            }
            default: {
                OverlayFragment fragment = (OverlayFragment) this.target;
                if (!fragment.modal && fragment.isAdded()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.dispatchTouchEvent(event);
                        return true;
                    }
                }
                // A modal fragment, a detached fragment or a missing activity falls back to the
                // view's own click handling.
                return view.performClick();
            }
        }
    }
}
