package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShTopGuessBinding;
import com.like.likecard.shooot.data.model.competition.TopGuess;

import adapters.ShListAdapter;

/**
 * The most guessed scores of a competition and how many guessed each.
 */
public class TopGuessAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShTopGuessBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShTopGuessBinding binding = (ItemShTopGuessBinding) b;
        TopGuess guess = (TopGuess) item;
        binding.guess1.setText(String.valueOf(guess.getHomeScore()));
        binding.guess2.setText(String.valueOf(guess.getAwayScore()));
        binding.countGuesses.setText(String.valueOf(guess.getCountOfGuesses()));
    }
}
