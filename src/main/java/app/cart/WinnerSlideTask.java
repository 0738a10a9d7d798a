package app.cart;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

/** Advances the banner pager of a product list by one page, wrapping after the last, on the UI thread. */
public final class WinnerSlideTask extends TimerTask {
    public final WinnerProductAdapter adapter;
    public final ViewPager pager;

    public WinnerSlideTask(WinnerProductAdapter adapter, ViewPager pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void run() {
        adapter.activity.runOnUiThread(() -> {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 0) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        });
    }
}
