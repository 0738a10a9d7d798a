package app.cart;

import androidx.viewpager.widget.ViewPager;

/** The same slide for the store home's second banner pager. */
public final class SecondBannerSlideTask extends FirstBannerSlideTask {
    public SecondBannerSlideTask(SlideTimers timers, ViewPager pager) {
        super(timers, pager);
    }
}
