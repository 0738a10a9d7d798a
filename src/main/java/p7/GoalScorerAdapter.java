package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShPlayerNameBinding;

import adapters.ShListAdapter;

/**
 * The names of a team's goal scorers.
 */
public class GoalScorerAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShPlayerNameBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShPlayerNameBinding binding = (ItemShPlayerNameBinding) b;
        binding.playerName.setText(String.valueOf(item));
    }
}
