package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShGuessesLogBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import p7.GuessesLogAdapter;
import ui.competition.ProfileViewModel;

/**
 * The guesses log: every guess the player got (free guess, prizes) or spent, newest first.
 */
public class GuessesLogFragment extends Fragment {
    public FragmentShGuessesLogBinding binding;
    public ProfileViewModel viewModel;
    public final GuessesLogAdapter guessesLogAdapter = new GuessesLogAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShGuessesLogBinding.inflate(inflater, container, false);
        HomeActivity activity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.listLogCoins.setLayoutManager(new LinearLayoutManager(activity));
        binding.listLogCoins.setAdapter(guessesLogAdapter);
        viewModel.guessesLog.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 7));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.logPage = 1;
            viewModel.loadGuessesLog(activity);
        });
        binding.back2.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.swipeRefresh.setRefreshing(true);
        viewModel.loadGuessesLog(activity);
        return binding.getRoot();
    }
}
