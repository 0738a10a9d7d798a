package stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShNewsBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.home.Pages;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import p7.NewsAdapter;
import v7.AllNewsFragment;

/**
 * The news tab (shown when the settings turn EnableNewsTab on): the latest football news; "top
 * news" opens all of them.
 */
public class NewsFragment extends Fragment {
    public FragmentShNewsBinding binding;
    public final NewsAdapter newsAdapter = new NewsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShNewsBinding.inflate(inflater, container, false);
        HomeActivity activity = (HomeActivity) requireActivity();
        binding.listNews.setLayoutManager(new LinearLayoutManager(activity));
        binding.listNews.setAdapter(newsAdapter);
        binding.topNewsBtn.setOnClickListener(v -> Pages.show(activity, new AllNewsFragment()));
        binding.back.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.swipeRefresh.setOnRefreshListener(() -> load(activity));
        load(activity);
        return binding.getRoot();
    }

    private void load(HomeActivity activity) {
        binding.progressBar3.setVisibility(View.VISIBLE);
        ShoootApiClient.getInstance(activity).newsApis.getTopNews(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> {
                    binding.progressBar3.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    newsAdapter.setList(news);
                }, error -> {
                    binding.progressBar3.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    activity.showErrorDialog(error.getMessage());
                });
    }
}
