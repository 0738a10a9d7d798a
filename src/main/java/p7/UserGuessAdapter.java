package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShUserGuessBinding;
import com.like.likecard.shooot.data.model.competition.UserGuess;

import adapters.ShListAdapter;

/**
 * The users who guessed last (or guessed right, once the match is over).
 */
public class UserGuessAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShUserGuessBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShUserGuessBinding binding = (ItemShUserGuessBinding) b;
        UserGuess guess = (UserGuess) item;
        binding.name.setText(guess.getDisplayName());
        binding.countGuesses.setText(String.valueOf(guess.getCountGuesses()));
        binding.data.setText(guess.getLastUpdate());
        binding.imageView11.setVisibility(guess.isWinner() ? View.VISIBLE : View.GONE);
        if (guess.getUserPhoto() != null) Glide.with(binding.avatar).load(guess.getUserPhoto()).into(binding.avatar);
        else Glide.with(binding.avatar).clear(binding.avatar);
        String name = guess.getDisplayName() == null ? "" : guess.getDisplayName();
        binding.text.setText(guess.getUserPhoto() == null && name.length() >= 2 ? name.substring(0, 2) : "");
    }
}
