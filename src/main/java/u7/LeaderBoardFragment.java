package u7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.ScreenDataObserver;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShLeaderBoardBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import p7.LeaderBoardAdapter;
import ui.competition.ProfileViewModel;

/**
 * One league's leaderboard: the players ranked by their correct guesses.
 */
public class LeaderBoardFragment extends Fragment {
    public FragmentShLeaderBoardBinding binding;
    public ProfileViewModel viewModel;
    public HomeActivity activity;
    public final LeaderBoardAdapter leaderBoardAdapter = new LeaderBoardAdapter();

    public static LeaderBoardFragment of(int leagueId, String leagueName) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putInt("leagueId", leagueId);
        args.putString("leagueName", leagueName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShLeaderBoardBinding.inflate(inflater, container, false);
        activity = (HomeActivity) requireActivity();
        int leagueId = requireArguments().getInt("leagueId");
        binding.titleS.setText(requireArguments().getString("leagueName"));
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.listProducts.setLayoutManager(new LinearLayoutManager(activity));
        binding.listProducts.setAdapter(leaderBoardAdapter);
        viewModel.leaderBoard.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 20));
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.loadLeaderBoard(activity, leagueId));
        binding.back.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.swipeRefresh.setRefreshing(true);
        viewModel.loadLeaderBoard(activity, leagueId);
        return binding.getRoot();
    }
}
