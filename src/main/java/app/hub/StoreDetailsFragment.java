package app.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaStoreBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Store;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import adapters.FeatureAdapter;
import callbacks.RefreshableFragment;
import viewmodel.MainViewModel;

/**
 * A store: cover, logo, description, rating with the user's own rate, features, social links and
 * the store's coupons below.
 */
public class StoreDetailsFragment extends Fragment implements RefreshableFragment {

    public Store store;
    public MainViewModel viewModel;
    public FragmentKaStoreBinding binding;
    public HomeActivity homeActivity;
    public FeatureAdapter featureAdapter;

    /** Used by the framework when it recreates the fragment; the store comes back from the arguments. */
    public StoreDetailsFragment() {
    }

    public StoreDetailsFragment(Store store) {
        Bundle args = new Bundle();
        args.putSerializable("store", store);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = (Store) requireArguments().getSerializable("store");
        homeActivity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.homeActivity = homeActivity;
        featureAdapter = new FeatureAdapter();
        viewModel.store.observe(this, value -> {
            store = (Store) value;
            bind();
        });
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaStoreBinding.inflate(inflater, container, false);
        binding.listFetures.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.listFetures.setAdapter(featureAdapter);
        binding.yourRate.setOnClickListener(v -> homeActivity.showRating(store));
        binding.imageView8.setOnClickListener(v -> homeActivity.openUrl(store.getStore_facebook()));
        binding.imageView9.setOnClickListener(v -> homeActivity.openUrl(store.getStore_instagram()));
        binding.imageView11.setOnClickListener(v -> homeActivity.openUrl(store.getStore_twitter()));
        if (savedInstanceState == null) {
            RequestCoupon requestCoupon = new RequestCoupon();
            requestCoupon.store_id = Integer.parseInt(store.getStore_id());
            requestCoupon.title = store.getStore_title();
            getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainerView, new CouponsFragment(requestCoupon)).commit();
        }
        bind();
        homeActivity.setToolbarTitle(store.getStore_title());
        homeActivity.refreshToolbar();
        return binding.getRoot();
    }

    void bind() {
        if (binding == null) return;
        binding.storeTitle.setText(store.getStore_title());
        binding.storeDesc.setText(store.getStore_description());
        binding.ratingBar.setRating((float) store.getRating());
        binding.totalRat.setText(getString(R.string.reviews_count, store.getTotal_reviews()));
        binding.yourRate.setText(store.getUser_rate() > 0 ? getString(R.string.your_rate, store.getUser_rate()) : getString(R.string.rate_store));
        Glide.with(this).load(store.getStore_cover_image()).into(binding.imageCover);
        Glide.with(this).load(store.getStore_image()).into(binding.avatar2);
        if (store.getStore_features() != null) {
            featureAdapter.items = store.getStore_features();
            featureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        viewModel.loadStore(homeActivity, store.getStore_id());
    }
}
