package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShCompetitionBinding;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;

import java.util.ArrayList;
import java.util.List;

import listeners.CompetitionListener;
import urls.BaseUrls;

/**
 * The competitions list of the game's home and of "my competitions": the match, its state, the
 * prizes and the guess button (for a match not started yet).
 */
public final class CompetitionAdapter extends ShListAdapter {
    public final CompetitionListener listener;
    public User user;
    private Context context;

    public CompetitionAdapter(CompetitionListener listener) {
        this.listener = listener;
    }

    public void setData(Context context, List list) {
        this.context = context;
        items = new ArrayList(list);
        notifyDataSetChanged();
    }

    public void updateItems(Context context, List list) {
        setData(context, list);
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShCompetitionBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShCompetitionBinding binding = (ItemShCompetitionBinding) b;
        Competition competition = (Competition) item;
        Context context = binding.getRoot().getContext();
        binding.prodName.setText(competition.getName());
        binding.textTeem1.setText(competition.getMatch().getHomeTeam().getDisplayName());
        binding.textTeem2.setText(competition.getMatch().getAwayTeam().getDisplayName());
        binding.rusalt1.setText(String.valueOf(competition.getMatch().getHomeTeam().getGoals()));
        binding.rusalt2.setText(String.valueOf(competition.getMatch().getAwayTeam().getGoals()));
        if (competition.getLeague() != null) binding.textCap.setText(competition.getLeague().getName());
        binding.joinersCount.setText(competition.getJoinnersCount() + " " + context.getString(R.string.joiners));
        binding.matchDate.setText(BaseUrls.formatDate(BaseUrls.parseDate(context, competition.getMatch().getStartDate()))
                + " " + BaseUrls.formatTime(BaseUrls.parseDate(context, competition.getMatch().getStartDate())));
        int status = competition.getMatch().getStatus();
        binding.status.setText(status == 1 ? R.string.start_on : status >= 7 && status <= 9 ? R.string.finished : R.string.in_progress);
        // Guessing is open before kickoff only; the count is the user's guesses left on it.
        binding.buttonGuess.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.guessCount.setText(user == null ? "" : competition.getRemainingguesses() + " " + context.getString(R.string.guesses_remaining));
        binding.buttonGuess.setOnClickListener(v -> listener.onCompetitionClick(competition));
        binding.buttonClick.setOnClickListener(v -> listener.openCompetitionActivity(competition));
        binding.getRoot().setOnClickListener(v -> listener.openCompetitionActivity(competition));
        if (competition.getBannerUrl() != null && !competition.getBannerUrl().isEmpty()) {
            binding.banar.setVisibility(View.VISIBLE);
            Glide.with(binding.banar).load(competition.getBannerUrl()).into(binding.banar);
            binding.banar.setOnClickListener(v -> listener.onCompetitionOpened(competition));
        } else {
            binding.banar.setVisibility(View.GONE);
        }
        Glide.with(binding.imageTeem1).load(competition.getMatch().getHomeTeam().getLogo()).into(binding.imageTeem1);
        Glide.with(binding.imageTeem2).load(competition.getMatch().getAwayTeam().getLogo()).into(binding.imageTeem2);
    }
}
