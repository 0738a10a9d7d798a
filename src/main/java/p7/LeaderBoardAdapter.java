package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShLeaderBoardBinding;
import com.like.likecard.shooot.data.model.leaderboard.LeaderBoard;

import adapters.ShListAdapter;

/**
 * The users of a leaderboard by rank.
 */
public class LeaderBoardAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShLeaderBoardBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShLeaderBoardBinding binding = (ItemShLeaderBoardBinding) b;
        LeaderBoard row = (LeaderBoard) item;
        binding.rank.setText(String.valueOf(position + 1));
        binding.name.setText(row.getDisplayName());
        binding.data.setText(String.valueOf(row.getWinGuesses()));
        binding.winner.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        if (row.getUserPhoto() != null) Glide.with(binding.avatar).load(row.getUserPhoto()).into(binding.avatar);
        else {
            Glide.with(binding.avatar).clear(binding.avatar);
            binding.avatar.setImageDrawable(null);
        }
    }
}
