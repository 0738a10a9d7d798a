package app.cart;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

/** Moves a store-home banner pager on by one page, back to the first after the last, on the UI thread (AutoSlideTouchListener restarts it after a touch). */
public class FirstBannerSlideTask extends TimerTask {
    public final SlideTimers timers;
    public final ViewPager pager;

    public FirstBannerSlideTask(SlideTimers timers, ViewPager pager) {
        this.timers = timers;
        this.pager = pager;
    }

    @Override
    public void run() {
        timers.context.runOnUiThread(() -> {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 0) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        });
    }
}
