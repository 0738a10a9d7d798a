package app.cart;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

/** Moves the categories' banners on to the next page, back to the first after the last. */
public final class BannerAutoSlideTask extends TimerTask {
    private final SubCategoriesAdapter adapter;
    private final ViewPager pager;

    public BannerAutoSlideTask(SubCategoriesAdapter adapter, ViewPager pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void run() {
        adapter.activity.runOnUiThread(() -> {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count == 0) return;
            adapter.selectedPage = (adapter.selectedPage + 1) % count;
            pager.setCurrentItem(adapter.selectedPage, true);
        });
    }
}
