package v7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShAllNewsBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import java.util.ArrayList;

import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import p7.NewsAdapter;

/**
 * All football news, ten a page; the next page loads at the bottom of the list.
 */
public class AllNewsFragment extends Fragment {
    public FragmentShAllNewsBinding binding;
    public final NewsAdapter newsAdapter = new NewsAdapter();
    private int page = 1;
    private boolean loading, ended;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShAllNewsBinding.inflate(inflater, container, false);
        HomeActivity activity = (HomeActivity) requireActivity();
        binding.listNews.setLayoutManager(new LinearLayoutManager(activity));
        binding.listNews.setAdapter(newsAdapter);
        binding.back.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            ended = false;
            load(activity);
        });
        binding.scrollAll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, ox, oy) -> {
            if (!loading && !ended && y == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                page++;
                load(activity);
            }
        });
        load(activity);
        return binding.getRoot();
    }

    private void load(HomeActivity activity) {
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        ShoootApiClient.getInstance(activity).newsApis.getTopNews(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> {
                    loading = false;
                    ended = news.isEmpty();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    ArrayList list = new ArrayList();
                    if (page > 1) list.addAll(newsAdapter.items);
                    list.addAll(news);
                    newsAdapter.setList(list);
                    binding.noData2.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    loading = false;
                    if (page > 1) page--;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    activity.showErrorDialog(error.getMessage());
                });
    }
}
