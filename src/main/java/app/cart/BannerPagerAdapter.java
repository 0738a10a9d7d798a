package app.cart;

import android.app.Activity;

import java.util.ArrayList;

/** The categories' banners: the store's banner pager (LikeCardBannerAdapter) under the name the sub-categories header uses. */
public final class BannerPagerAdapter extends LikeCardBannerAdapter {

    public BannerPagerAdapter(Activity activity, ArrayList items) {
        super(activity, items);
    }
}
