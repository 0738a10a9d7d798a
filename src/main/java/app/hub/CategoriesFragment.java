package app.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaSeeAllBinding;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.karaz.data.model.home.Category;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import java.util.List;

import adapters.CategoryAdapter;
import callbacks.CategoryListener;

/**
 * All categories as a grid, from the categories the home screen loaded.
 */
public class CategoriesFragment extends Fragment implements CategoryListener {

    public FragmentKaSeeAllBinding binding;
    public HomeActivity homeActivity;
    public CategoryAdapter categoryAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) requireActivity();
        categoryAdapter = new CategoryAdapter(this, 1);
        homeActivity.viewModel.categories.observe(this, value -> {
            categoryAdapter.items = (List<Category>) value;
            categoryAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
            binding.noData2.setVisibility(categoryAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaSeeAllBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.categories);
        binding.titleCete.setVisibility(View.GONE);
        binding.listCate.setVisibility(View.GONE);
        binding.listCard.setLayoutManager(new GridLayoutManager(homeActivity, 3, RecyclerView.VERTICAL, false));
        binding.listCard.setAdapter(categoryAdapter);
        binding.swipeRefresh.setOnRefreshListener(() -> homeActivity.viewModel.loadHome(homeActivity, true));
        homeActivity.setToolbarTitle(getString(R.string.categories));
        homeActivity.refreshToolbar();
        return binding.getRoot();
    }

    @Override
    public void onCategoryClick(Category category) {
        HomeActivity.selectCategory(category);
        RequestCoupon requestCoupon = new RequestCoupon();
        requestCoupon.category_id = Integer.parseInt(category.getCategory_id());
        requestCoupon.title = category.getCategory_title();
        homeActivity.openFragment(new CouponsFragment(requestCoupon));
    }
}
