package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShGuessesLogBinding;
import com.like.likecard.shooot.data.model.GuessesLog;
import urls.BaseUrls;

import adapters.ShListAdapter;

/**
 * The log of guesses got and spent.
 */
public class GuessesLogAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShGuessesLogBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShGuessesLogBinding binding = (ItemShGuessesLogBinding) b;
        GuessesLog log = (GuessesLog) item;
        binding.name.setText(log.getCompetitionName() != null ? log.getCompetitionName() : log.getDescription());
        binding.guesses.setText((log.getOperation() < 0 ? "-" : "+") + log.getGuessesCount());
        binding.date.setText(BaseUrls.formatDate(BaseUrls.parseDate(binding.getRoot().getContext(), log.getCreatedAt())));
        binding.date2.setText(log.getDescription());
    }
}
