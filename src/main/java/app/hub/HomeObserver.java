/*
 * One Observer class serves the three LiveData streams HomeFragment subscribes to, with behavior
 * picked by the index given at construction. Index 0 takes HomeData, 1 the category list and any
 * other index the slider entries. Each branch casts the value to the type its index expects and
 * writes into target.binding and the adapters, so values must only arrive after onCreateView has
 * set the binding.
 */
package app.hub;

import android.view.View;

import androidx.lifecycle.Observer;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.like.likecard.karaz.data.model.home.HomeData;
import com.like.likecard.karaz.data.model.home.Slider;

import events.ItemClickHandler;
import app.imageslider.model.SlideItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeObserver implements Observer {
    public final int index;
    public final HomeFragment target;

    public HomeObserver(HomeFragment homeFragment, int index) {
        this.index = index;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                HomeData homeData = (HomeData) value;
                // New HomeData ends the refresh spinner, whether onCreateView or a swipe started
                // it.
                this.target.binding.swipeRefresh.setRefreshing(false);
                if (!homeData.getTopCoupons().isEmpty()) {
                    // Each section hides when its list is empty.
                    this.target.binding.layoutCoupon.setVisibility(View.VISIBLE);
                } else {
                    this.target.binding.layoutCoupon.setVisibility(View.GONE);
                }
                if (!homeData.getTopDeals().isEmpty()) {
                    this.target.binding.layoutDeal.setVisibility(View.VISIBLE);
                } else {
                    this.target.binding.layoutDeal.setVisibility(View.GONE);
                }
                if (!homeData.getTopStores().isEmpty()) {
                    this.target.binding.layoutStore.setVisibility(View.VISIBLE);
                } else {
                    this.target.binding.layoutStore.setVisibility(View.GONE);
                }
                // Both adapters of each section get the same list reference, so whichever layout
                // is attached shows current data. notifyDataSetChanged then redraws every row.
                this.target.storeListAdapter.items = homeData.getTopStores();
                this.target.storeListAdapter.notifyDataSetChanged();
                this.target.storeGridAdapter.items = homeData.getTopStores();
                this.target.storeGridAdapter.notifyDataSetChanged();
                this.target.couponListAdapter.items = homeData.getTopCoupons();
                this.target.couponListAdapter.notifyDataSetChanged();
                this.target.couponGridAdapter.items = homeData.getTopCoupons();
                this.target.couponGridAdapter.notifyDataSetChanged();
                this.target.dealListAdapter.items = homeData.getTopDeals();
                this.target.dealListAdapter.notifyDataSetChanged();
                this.target.dealGridAdapter.items = homeData.getTopDeals();
                this.target.dealGridAdapter.notifyDataSetChanged();
                return;
            case 1:
                // Unchecked raw cast, so the list must hold the items CategoryAdapter expects.
                this.target.cardAdapter.items = (List) value;
                this.target.cardAdapter.notifyDataSetChanged();
                return;
            default:
                List list = (List) value;
                // An empty slider list hides the slider and returns early, leaving the earlier
                // image list in the view.
                if (list.isEmpty()) {
                    this.target.binding.cardSlider.setVisibility(View.GONE);
                    return;
                }
                this.target.binding.cardSlider.setVisibility(View.VISIBLE);
                ArrayList<SlideItem> arrayList = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each Slider becomes one SlideItem with FIT scaling, in the same order, so 3
                    // sliders give 3 slides.
                    arrayList.add(new SlideItem(((Slider) it.next()).getSlider_image(), ScaleTypes.FIT));
                }
                this.target.binding.imageSlider.setImageList(arrayList);
                // The click handler is replaced on every update, using index 8 and the fragment.
                this.target.binding.imageSlider.setItemClickListener(new ItemClickHandler(this.target, 8));
                return;
        }
    }
}
