package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShLeagueBinding;
import com.like.likecard.shooot.data.model.leaderboard.League;

import adapters.ShListAdapter;

/**
 * The leagues that have a leaderboard; a tap opens the league's board.
 */
public class LeagueAdapter extends ShListAdapter {
    public final LeagueClickListener listener;

    public interface LeagueClickListener {
        void onLeagueClick(League league);
    }

    public LeagueAdapter(LeagueClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShLeagueBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShLeagueBinding binding = (ItemShLeagueBinding) b;
        League league = (League) item;
        binding.leagueName.setText(league.getLeagueName());
        Glide.with(binding.leagueLogo).load(league.getLeagueLogo()).into(binding.leagueLogo);
        binding.getRoot().setOnClickListener(v -> listener.onLeagueClick(league));
    }
}
