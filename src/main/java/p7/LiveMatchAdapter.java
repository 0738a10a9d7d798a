package p7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShCompetitionLiveBinding;
import com.like.likecard.shooot.data.model.competition.Competition;

import adapters.ShListAdapter;
import listeners.CompetitionListener;

/**
 * The live matches strip of the game's home: both teams and the score; a tap opens the match.
 */
public class LiveMatchAdapter extends ShListAdapter {
    public final CompetitionListener listener;

    public LiveMatchAdapter(CompetitionListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShCompetitionLiveBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShCompetitionLiveBinding binding = (ItemShCompetitionLiveBinding) b;
        Competition competition = (Competition) item;
        binding.teamsName.setText(competition.getMatch().getHomeTeam().getDisplayName() + " " + competition.getMatch().getHomeTeam().getGoals());
        binding.teamsName2.setText(competition.getMatch().getAwayTeam().getDisplayName() + " " + competition.getMatch().getAwayTeam().getGoals());
        Glide.with(binding.avatarTeam1).load(competition.getMatch().getHomeTeam().getLogo()).into(binding.avatarTeam1);
        Glide.with(binding.avatarTeam2).load(competition.getMatch().getAwayTeam().getLogo()).into(binding.avatarTeam2);
        binding.cardView.setOnClickListener(v -> listener.openCompetitionActivity(competition));
    }
}
