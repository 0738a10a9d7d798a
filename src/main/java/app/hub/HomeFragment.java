/*
 * Home screen of the hub, with a horizontal category strip, an image slider and sections for top
 * stores, coupons and deals, each shown as a list or a grid. It observes the host activity's
 * lifecycle as FollowUsFragment does. Its onCreate(LifecycleOwner) builds all seven adapters,
 * subscribes three HomeObserver instances to the activity's shared view model and starts a load
 * through onRefresh. onCreateView then attaches those adapters, so it relies on onCreate having
 * run first. Data flows from the view model through HomeObserver into the adapters. Taps return
 * through the listener interfaces, which either navigate via homeActivity or change favorites.
 */
package app.hub;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.databinding.FragmentKaHomeBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Category;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.data.model.home.HomeData;
import com.like.likecard.karaz.data.model.home.Store;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.superapp.models.AppItem;


import adapters.CategoryAdapter;
import adapters.CouponAdapter;
import adapters.DealAdapter;
import adapters.StoreAdapter;
import callbacks.CategoryListener;
import callbacks.CouponListener;
import callbacks.RefreshableFragment;
import callbacks.StoreListener;
import viewmodel.MainViewModel;

public class HomeFragment extends Fragment implements DefaultLifecycleObserver, RefreshableFragment, CouponListener, StoreListener, CategoryListener {

    /**
     * Static, so the chosen mode outlives this instance and is shared by all HomeFragments. 0
     * selects list and any other value selects grid. HomeClickListener index 5 and the indexes
     * above it write this field.
     */
    public static int layoutMode;
    public FragmentKaHomeBinding binding;
    public HomeActivity homeActivity;
    public CategoryAdapter cardAdapter;
    /**
     * Each section keeps a list adapter (mode 0) and a grid adapter (mode 1). HomeObserver gives
     * both the same items, so switching layout only swaps which adapter is attached.
     */
    public StoreAdapter storeListAdapter, storeGridAdapter;
    public CouponAdapter couponListAdapter, couponGridAdapter;
    public DealAdapter dealListAdapter, dealGridAdapter;

    public HomeFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

        homeActivity = (HomeActivity) requireActivity();
        homeActivity.currentFragment = this;
        cardAdapter = new CategoryAdapter(this, 0);
        storeListAdapter = new StoreAdapter(this, 0);
        storeGridAdapter = new StoreAdapter(this, 1);
        dealListAdapter = new DealAdapter(this, 0);
        dealGridAdapter = new DealAdapter(this, 1);
        couponListAdapter = new CouponAdapter(this, 0);
        couponGridAdapter = new CouponAdapter(this, 1);

        // The observers are bound to this fragment's lifecycle. Index 0 takes HomeData, 1
        // categories and 2 slider entries. A value already held by the LiveData is delivered once
        // the fragment becomes active.
        homeActivity.viewModel.homeData.observe(this, new HomeObserver(this, 0));
        homeActivity.viewModel.categories.observe(this, new HomeObserver(this, 1));
        homeActivity.viewModel.sliders.observe(this, new HomeObserver(this, 2));

        // Loads on every creation, even when the view model already holds data.
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ka_home, container, false);

        // Span 1 with horizontal orientation gives a single scrolling row of categories.
        binding.listCard.setLayoutManager(new GridLayoutManager(homeActivity, 1, RecyclerView.HORIZONTAL, false));
        binding.listCard.setAdapter(cardAdapter);

        // Listeners
        binding.seeAllCat.setOnClickListener(new HomeClickListener(this, 1));

        // Applies HomeObserver's visibility rule to data that is already loaded, so a rebuilt view
        // matches it before any new value arrives. A section whose list is empty is GONE.
        if (homeActivity.viewModel.homeData.getValue() != null) {
            if (!((HomeData) homeActivity.viewModel.homeData.getValue()).getTopCoupons().isEmpty()) {
                binding.layoutCoupon.setVisibility(View.VISIBLE);
            } else {
                binding.layoutCoupon.setVisibility(View.GONE);
            }
            if (!((HomeData) homeActivity.viewModel.homeData.getValue()).getTopDeals().isEmpty()) {
                binding.layoutDeal.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDeal.setVisibility(View.GONE);
            }
            if (!((HomeData) homeActivity.viewModel.homeData.getValue()).getTopStores().isEmpty()) {
                binding.layoutStore.setVisibility(View.VISIBLE);
            } else {
                binding.layoutStore.setVisibility(View.GONE);
            }
        }

        binding.seeAllStore.setOnClickListener(new HomeClickListener(this, 2));
        binding.seeAllCoupon.setOnClickListener(new HomeClickListener(this, 3));
        binding.seeAllDeals.setOnClickListener(new HomeClickListener(this, 4));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(homeActivity, R.color.black));
        binding.swipeRefresh.setOnRefreshListener(new HubCallbacks(this, 10));
        // With no data yet the spinner is shown. HomeObserver case 0 turns it off when HomeData
        // arrives.
        if (homeActivity.viewModel.homeData.getValue() == null) {
            binding.swipeRefresh.setRefreshing(true);
        }

        Log.d("HomeFragment", "onCreateView: " + layoutMode);

        // Restores the mode last chosen with the list and grid buttons, using the same managers,
        // adapters and tints as HomeClickListener cases 5 and 6.
        if (layoutMode == 0) {
            binding.listStore.setLayoutManager(new GridLayoutManager(homeActivity, 1, RecyclerView.VERTICAL, false));
            binding.listCoupons.setLayoutManager(new GridLayoutManager(homeActivity, 1, RecyclerView.VERTICAL, false));
            binding.listDeal.setLayoutManager(new GridLayoutManager(homeActivity, 1, RecyclerView.VERTICAL, false));
            binding.listStore.setAdapter(storeListAdapter);
            binding.listCoupons.setAdapter(couponListAdapter);
            binding.listDeal.setAdapter(dealListAdapter);
            binding.listBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dark_red));
            binding.gridBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray15));
        } else {
            binding.listStore.setLayoutManager(new GridLayoutManager(homeActivity, 2, RecyclerView.VERTICAL, false));
            binding.listCoupons.setLayoutManager(new GridLayoutManager(homeActivity, 2, RecyclerView.VERTICAL, false));
            binding.listDeal.setLayoutManager(new GridLayoutManager(homeActivity, 2, RecyclerView.VERTICAL, false));
            binding.listStore.setAdapter(storeGridAdapter);
            binding.listCoupons.setAdapter(couponGridAdapter);
            binding.listDeal.setAdapter(dealGridAdapter);
            binding.listBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray15));
            binding.gridBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dark_red));
        }

        binding.listBtn.setOnClickListener(new HomeClickListener(this, 5));
        binding.gridBtn.setOnClickListener(new HomeClickListener(this, 6));
        AppItem appItem = LikeActivity.currentApp;
        // The support button appears only when a current app item exists and has chat enabled.
        // Otherwise it stays GONE and gets no listener.
        if (appItem != null && appItem.enableChat) {
            binding.btnSupport.setVisibility(View.VISIBLE);
            binding.btnSupport.setOnClickListener(new HomeClickListener(this, 0));
        } else {
            binding.btnSupport.setVisibility(View.GONE);
        }

        homeActivity.refreshToolbar();

        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Guards calls made before onCreate(LifecycleOwner) has set homeActivity.
        if (homeActivity == null) {
            return;
        }

        homeActivity.viewModel.loadHome(homeActivity, true);
    }

    @Override
    public void onCouponSelected(Coupon coupon) {

    }

    @Override
    public void onCategoryClick(Category category) {
        HomeActivity.selectCategory(category);

        RequestCoupon requestCoupon = new RequestCoupon();
        // For example, an id of "12" becomes 12, while a non-numeric id throws
        // NumberFormatException.
        requestCoupon.category_id = Integer.parseInt(category.getCategory_id());
        requestCoupon.title = category.getCategory_title();
        homeActivity.openFragment(new CouponsFragment(requestCoupon));
    }

    @Override
    public void onStoreClick(Store store) {
        HomeActivity.selectStore(store);

        homeActivity.openFragment(new StoreDetailsFragment(store));
    }

    @Override
    public void onCouponClick(Coupon coupon) {
        homeActivity.showCoupon(coupon);
    }

    @Override
    public void onCouponOpen(Coupon coupon) {
        homeActivity.openCoupon(coupon);

        // After the coupon opens, the view is reported with its id through the static viewCoupon.
        MainViewModel.viewCoupon(homeActivity, coupon.getCoupon_id());
    }

    @Override
    public void onCouponDetails(Coupon coupon) {
        homeActivity.showCouponDetails(coupon, this);
    }

    @Override
    public void onFavoriteClick(Coupon coupon) {
        // Toggles the favorite. A coupon already marked favorite sends "remove", otherwise "add".
        // The coupon's own flag is not changed here.
        if (coupon.isIs_favorite()) {
            homeActivity.viewModel.favoriteCoupon(homeActivity, "remove", coupon.getCoupon_id());
        } else {
            homeActivity.viewModel.favoriteCoupon(homeActivity, "add", coupon.getCoupon_id());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Without this removal the activity's lifecycle would keep a reference to this fragment
        // after detach.
        this.requireActivity().getLifecycle().removeObserver(this);
    }
}
