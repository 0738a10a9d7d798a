package ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.FragmentShComMyGuessesBinding;
import com.like.likecard.databinding.ItemShGuessBinding;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.GuessObj;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import adapters.ShListAdapter;
import app.callbacks.UserRepository;

/**
 * The "my guesses" (and "your prize") tab: the user's guesses on this match.
 */
public final class MyGuessesFragment extends Fragment {
    public FragmentShComMyGuessesBinding binding;
    public final GuessAdapter adapter = new GuessAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShComMyGuessesBinding.inflate(inflater, container, false);
        CompetitionActivity activity = (CompetitionActivity) requireActivity();
        binding.yourGuessList.setLayoutManager(new LinearLayoutManager(activity));
        binding.yourGuessList.setAdapter(adapter);
        activity.viewModel.competition.observe(getViewLifecycleOwner(), competition -> {
            adapter.competition = competition;
            adapter.setList(competition.getYourGuess());
            binding.countGuesses.setText(String.valueOf(competition.getYourGuess().size()));
        });
        UserRepository.INSTANCE.loadUser(activity, user -> {
            binding.name.setText(user.getDisplayName());
            if (user.getPhotoUrl() != null) Glide.with(binding.avatar).load(user.getPhotoUrl()).into(binding.avatar);
        });
        return binding.getRoot();
    }

    public static final class GuessAdapter extends ShListAdapter {
        public Competition competition;

        @Override
        protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemShGuessBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ViewBinding b, Object item, int position) {
            ItemShGuessBinding binding = (ItemShGuessBinding) b;
            GuessObj guess = (GuessObj) item;
            binding.team1.setText(competition.getMatch().getHomeTeam().getDisplayName());
            binding.team2.setText(competition.getMatch().getAwayTeam().getDisplayName());
            binding.guess1.setText(String.valueOf(guess.getGoalsHome()));
            binding.guess2.setText(String.valueOf(guess.getGoalsAway()));
        }
    }
}
