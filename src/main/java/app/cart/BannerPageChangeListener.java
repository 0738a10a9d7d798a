package app.cart;

import androidx.viewpager.widget.ViewPager;

/** Remembers the banner page the categories' header shows, so a rebind keeps it. */
public final class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SubCategoriesAdapter adapter;

    public BannerPageChangeListener(SubCategoriesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.selectedPage = position;
    }
}
