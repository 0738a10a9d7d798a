package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShEventBinding;
import com.like.likecard.shooot.data.model.competition.Match;
import com.like.likecard.shooot.data.model.competition.MatchEvent;

import adapters.ShListAdapter;

/**
 * The events of a match (goals, cards, substitutions), the home team's on the left.
 */
public class MatchEventAdapter extends ShListAdapter {
    public Match match;

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShEventBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShEventBinding binding = (ItemShEventBinding) b;
        MatchEvent event = (MatchEvent) item;
        boolean home = match == null || event.getTeamId() == match.getHomeTeam().getId();
        String minute = event.getTime() + (event.getExtraTime() > 0 ? "+" + event.getExtraTime() : "") + "'";
        binding.mins.setText(minute);
        String player = event.getPlayer() == null ? "" : event.getPlayer().getName();
        String assist = event.getAssist() == null ? "" : event.getAssist().getName();
        binding.player1.setText(home ? player : "");
        binding.assist1.setText(home ? assist : "");
        binding.player2.setText(home ? "" : player);
        binding.assist2.setText(home ? "" : assist);
        binding.linearLayout1.setVisibility(home ? View.VISIBLE : View.INVISIBLE);
        binding.linearLayout2.setVisibility(home ? View.INVISIBLE : View.VISIBLE);
    }
}
