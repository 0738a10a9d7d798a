/*
 * One click listener class serves every home-screen button, and the index given at construction
 * picks the action. Index 0 opens support chat and 1 opens the category list. Indexes 2 to 4 open
 * stores, coupons or deals, each with a RequestCoupon filter. Index 5 and every index above it
 * switch the three home lists between a one-column list and a two-column grid. They also write the
 * static HomeFragment.layoutMode so a later onCreateView restores that layout. These branches read
 * HomeFragment's binding and adapters, so they must only fire after its view exists.
 */
package app.hub;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.like.likecard.R;
import com.like.likecard.common.activities.KAActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.karaz.data.model.RequestCoupon;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast fails unless the hosting activity is a KAActivity.
                AppSession.openSupportChat((KAActivity) homeFragment.requireActivity(), LikeActivity.currentApp);
                return;
            case 1:
                homeFragment.homeActivity.openFragment(new CategoriesFragment());
                return;
            case 2:
                // Only is_top is set here. Unlike cases 3 and 4, no title is given.
                RequestCoupon requestCoupon2 = new RequestCoupon();
                requestCoupon2.is_top = 1;
                homeFragment.homeActivity.openFragment(new StoresFragment(requestCoupon2));
                return;
            case 3:
                RequestCoupon requestCoupon = new RequestCoupon();
                requestCoupon.is_top = 1;
                requestCoupon.title = homeFragment.getString(R.string.top_coupons);
                homeFragment.homeActivity.openFragment(new CouponsFragment(requestCoupon));
                return;
            case 4:
                RequestCoupon requestCoupon3 = new RequestCoupon();
                requestCoupon3.is_top = 1;
                // Same filter as case 3 plus is_deal = 1, with the top-deals string as title.
                requestCoupon3.is_deal = 1;
                requestCoupon3.title = homeFragment.getString(R.string.top_deals);
                homeFragment.homeActivity.openFragment(new CouponsFragment(requestCoupon3));
                return;
            case 5:
                // Static, so a HomeFragment created later opens in list mode too. 0 means list and
                // any other value means grid.
                HomeFragment.layoutMode = 0;
                // GridLayoutManager(context, span 1, orientation 1 = vertical, not reversed) gives
                // a single column that acts as a plain list.
                homeFragment.binding.listStore.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 1, 1, false));
                homeFragment.binding.listCoupons.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 1, 1, false));
                homeFragment.binding.listDeal.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 1, 1, false));
                // The adapters are swapped as well as the layout managers, because list and grid
                // rows come from separate adapter instances that hold the same items.
                homeFragment.binding.listStore.setAdapter(homeFragment.storeListAdapter);
                homeFragment.binding.listCoupons.setAdapter(homeFragment.couponListAdapter);
                homeFragment.binding.listDeal.setAdapter(homeFragment.dealListAdapter);
                // The button of the active mode is tinted dark red and the other gray, as
                // onCreateView does for the stored mode.
                homeFragment.binding.listBtn.setColorFilter(ContextCompat.getColor(homeFragment.requireContext(), R.color.dark_red));
                homeFragment.binding.gridBtn.setColorFilter(ContextCompat.getColor(homeFragment.requireContext(), R.color.gray15));
                return;
            // Reached by index 6 from the grid button, but any index above 5 also lands here.
            default:
                HomeFragment.layoutMode = 1;
                // Span count 2 gives two columns.
                homeFragment.binding.listStore.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 2, 1, false));
                homeFragment.binding.listCoupons.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 2, 1, false));
                homeFragment.binding.listDeal.setLayoutManager(new GridLayoutManager(homeFragment.homeActivity, 2, 1, false));
                homeFragment.binding.listStore.setAdapter(homeFragment.storeGridAdapter);
                homeFragment.binding.listCoupons.setAdapter(homeFragment.couponGridAdapter);
                homeFragment.binding.listDeal.setAdapter(homeFragment.dealGridAdapter);
                homeFragment.binding.gridBtn.setColorFilter(ContextCompat.getColor(homeFragment.requireContext(), R.color.dark_red));
                homeFragment.binding.listBtn.setColorFilter(ContextCompat.getColor(homeFragment.requireContext(), R.color.gray15));
        }
    }
}
