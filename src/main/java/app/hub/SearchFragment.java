/*
 * Coupon search screen. Like HomeFragment it observes the activity lifecycle. Its
 * onCreate(LifecycleOwner) makes a fragment-scoped MainViewModel, links it to the activity, builds
 * a grid CouponAdapter and observes searchResults with ScreenDataObserver case 13. onCreateView
 * shows a two-column results grid, focuses the search box and forces the keyboard open. It routes
 * text changes, scrolling and the close button to handler classes by index. Coupon taps go back
 * through homeActivity.
 */
package app.hub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaSearchBinding;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.ui.activities.HomeActivity;


import adapters.CouponAdapter;
import callbacks.CouponListener;
import callbacks.RefreshableFragment;
import handlers.ClickHandler;
import viewmodel.MainViewModel;

public class SearchFragment extends Fragment implements DefaultLifecycleObserver, RefreshableFragment, CouponListener {

    public MainViewModel viewModel;
    public FragmentKaSearchBinding binding;
    public CouponAdapter couponAdapter;
    public HomeActivity homeActivity;

    public SearchFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

        // ViewModelProvider(this) scopes the view model to this fragment, unlike HomeFragment's
        // use of the activity's viewModel, so search state is discarded when this fragment is
        // destroyed.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        homeActivity = (HomeActivity) requireActivity();
        homeActivity.setToolbarTitle(getString(R.string.search_coupons));
        viewModel.homeActivity = homeActivity;
        homeActivity.currentFragment = this;
        // Mode 1 is the grid variant, matching the two-column manager set in onCreateView.
        couponAdapter = new CouponAdapter(this, 1);

        viewModel.searchResults.observe(this, new app.home.ScreenDataObserver(this, 13));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ka_search, container, false);

        binding.listCoups.setAdapter(couponAdapter);
        // Span count 2 with orientation 1 (vertical) gives two columns.
        binding.listCoups.setLayoutManager(new GridLayoutManager(homeActivity, 2, 1, false));

        // Listeners
        binding.close.setOnClickListener(new ClickHandler(this, 6));

        // With SHOW_FORCED the soft keyboard stays up until it is hidden explicitly.
        binding.editTextSearch.requestFocus();
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.editTextSearch.addTextChangedListener(new app.home.SearchTextChangeWatcher(this, 4));
        binding.scrollView.setOnScrollChangeListener(new HubCallbacks(this, 12));

        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Guards calls made before onCreate(LifecycleOwner) has set homeActivity and the view
        // model.
        if (homeActivity == null) {
            return;
        }

        // Reruns the search with the query last stored in the view model.
        viewModel.searchCoupons(homeActivity, viewModel.query);
    }

    @Override
    public void onCouponSelected(Coupon coupon) {

    }

    @Override
    public void onCouponClick(Coupon coupon) {
        homeActivity.showCoupon(coupon);
    }

    @Override
    public void onCouponOpen(Coupon coupon) {
        homeActivity.openCoupon(coupon);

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
            viewModel.favoriteCoupon(homeActivity, "remove", coupon.getCoupon_id());
        } else {
            viewModel.favoriteCoupon(homeActivity, "add", coupon.getCoupon_id());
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
