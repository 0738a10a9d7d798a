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
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaSeeAllBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Store;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import java.util.List;

import adapters.StoreAdapter;
import callbacks.RefreshableFragment;
import callbacks.StoreListener;
import viewmodel.MainViewModel;

/**
 * All stores (the top ones when is_top is 1), in the list or grid mode chosen on the home screen.
 */
public class StoresFragment extends Fragment implements RefreshableFragment, StoreListener {

    public RequestCoupon requestCoupon;
    public MainViewModel viewModel;
    public FragmentKaSeeAllBinding binding;
    public HomeActivity homeActivity;
    public StoreAdapter storeAdapter;

    /** Used by the framework when it recreates the fragment; the request comes back from the arguments. */
    public StoresFragment() {
    }

    public StoresFragment(RequestCoupon requestCoupon) {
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
        storeAdapter = new StoreAdapter(this, HomeFragment.layoutMode);
        viewModel.stores.observe(this, value -> {
            storeAdapter.items = (List<Store>) value;
            storeAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
            binding.progressPage.setVisibility(View.GONE);
            binding.noData2.setVisibility(storeAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaSeeAllBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.top_stores);
        binding.titleCete.setVisibility(View.GONE);
        binding.listCate.setVisibility(View.GONE);
        binding.listCard.setLayoutManager(new GridLayoutManager(homeActivity, HomeFragment.layoutMode == 0 ? 1 : 2, RecyclerView.VERTICAL, false));
        binding.listCard.setAdapter(storeAdapter);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        binding.swipeRefresh.setRefreshing(viewModel.stores.getValue() == null);
        binding.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (!v.canScrollVertically(1) && viewModel.page < viewModel.totalPages && binding.progressPage.getVisibility() != View.VISIBLE) {
                binding.progressPage.setVisibility(View.VISIBLE);
                viewModel.loadStores(homeActivity, requestCoupon, viewModel.page + 1);
            }
        });
        homeActivity.setToolbarTitle(getString(R.string.top_stores));
        homeActivity.refreshToolbar();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        viewModel.loadStores(homeActivity, requestCoupon, 1);
    }

    @Override
    public void onStoreClick(Store store) {
        HomeActivity.selectStore(store);
        homeActivity.openFragment(new StoreDetailsFragment(store));
    }
}
