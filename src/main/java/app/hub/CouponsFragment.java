package app.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.FragmentKaSeeAllBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.data.model.home.SubCategory;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import java.util.List;

import adapters.CouponAdapter;
import adapters.DealAdapter;
import adapters.SubCategoryAdapter;
import callbacks.CouponListener;
import callbacks.RefreshableFragment;
import viewmodel.MainViewModel;

/**
 * The coupons (or deals, when is_deal is 1) that a request selects: a category with its
 * sub-category tabs, a store, the top lists or the favourites. Scrolling to the end loads the next
 * page.
 */
public class CouponsFragment extends Fragment implements RefreshableFragment, CouponListener, SubCategoryAdapter.Listener {

    public RequestCoupon requestCoupon;
    public MainViewModel viewModel;
    public FragmentKaSeeAllBinding binding;
    public HomeActivity homeActivity;
    public CouponAdapter couponAdapter;
    public DealAdapter dealAdapter;
    public SubCategoryAdapter subCategoryAdapter;

    /** Used by the framework when it recreates the fragment; the request comes back from the arguments. */
    public CouponsFragment() {
    }

    public CouponsFragment(RequestCoupon requestCoupon) {
        Bundle args = new Bundle();
        args.putSerializable("requestCoupon", requestCoupon);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCoupon = (RequestCoupon) requireArguments().getSerializable("requestCoupon");
        homeActivity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.homeActivity = homeActivity;
        couponAdapter = new CouponAdapter(this, requestCoupon.store_id != 0 ? 2 : 0);
        dealAdapter = new DealAdapter(this, requestCoupon.is_daily == 1 ? 2 : 0);
        subCategoryAdapter = new SubCategoryAdapter(this);
        viewModel.coupons.observe(this, new app.home.ScreenDataObserver(this, 12));
        viewModel.subCategories.observe(this, value -> {
            subCategoryAdapter.items = (List<SubCategory>) value;
            subCategoryAdapter.notifyDataSetChanged();
            binding.listCate.setVisibility(subCategoryAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        });
        if (requestCoupon.category_id != 0) viewModel.loadSubCategories(homeActivity, requestCoupon.category_id);
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaSeeAllBinding.inflate(inflater, container, false);
        binding.title.setText(requestCoupon.title);
        binding.titleCete.setVisibility(View.GONE);
        binding.listCate.setLayoutManager(new LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false));
        binding.listCate.setAdapter(subCategoryAdapter);
        binding.listCate.setVisibility(View.GONE);
        binding.listCard.setLayoutManager(new GridLayoutManager(homeActivity, 1, RecyclerView.VERTICAL, false));
        binding.listCard.setAdapter(requestCoupon.is_deal == 1 ? dealAdapter : couponAdapter);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        binding.swipeRefresh.setRefreshing(viewModel.coupons.getValue() == null);
        binding.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (!v.canScrollVertically(1) && viewModel.page < viewModel.totalPages && binding.progressPage.getVisibility() != View.VISIBLE) {
                binding.progressPage.setVisibility(View.VISIBLE);
                viewModel.loadCoupons(homeActivity, requestCoupon, viewModel.page + 1);
            }
        });
        if (requestCoupon.title != null && requestCoupon.store_id == 0) homeActivity.setToolbarTitle(requestCoupon.title);
        homeActivity.refreshToolbar();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        viewModel.loadCoupons(homeActivity, requestCoupon, 1);
    }

    @Override
    public void onSubCategoryClick(SubCategory subCategory) {
        requestCoupon.subcategory_id = Integer.parseInt(subCategory.getSubcategory_id());
        onRefresh();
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
        viewModel.favoriteCoupon(homeActivity, coupon.isIs_favorite() ? "remove" : "add", coupon.getCoupon_id());
    }
}
