package u7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.ScreenDataObserver;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShLeaderLeagueBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.home.Pages;
import p7.LeagueAdapter;
import ui.competition.ProfileViewModel;

/**
 * The leaderboards tab: the leagues that have a leaderboard; a tap opens the league's board.
 */
public class LeaderBoardLeaguesFragment extends Fragment {
    public FragmentShLeaderLeagueBinding binding;
    public ProfileViewModel viewModel;
    public LeagueAdapter leagueAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShLeaderLeagueBinding.inflate(inflater, container, false);
        HomeActivity activity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        leagueAdapter = new LeagueAdapter(league -> Pages.show(activity, LeaderBoardFragment.of(league.getId(), league.getLeagueName())));
        binding.listProducts.setLayoutManager(new LinearLayoutManager(activity));
        binding.listProducts.setAdapter(leagueAdapter);
        viewModel.leagues.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 21));
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.loadLeagues(activity));
        binding.back.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.swipeRefresh.setRefreshing(true);
        viewModel.loadLeagues(activity);
        return binding.getRoot();
    }
}
