package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShHeadToHeadBinding;
import com.like.likecard.shooot.data.model.competition.HeadToHead;
import urls.BaseUrls;

import adapters.ShListAdapter;

/**
 * Earlier matches of the same two teams, with their results.
 */
public class HeadToHeadAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShHeadToHeadBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShHeadToHeadBinding binding = (ItemShHeadToHeadBinding) b;
        HeadToHead match = (HeadToHead) item;
        binding.name1.setText(match.getHomeTeam().getName());
        binding.name2.setText(match.getAwayTeam().getName());
        binding.guess1.setText(String.valueOf(match.getHomeTeam().getGoals()));
        binding.guess2.setText(String.valueOf(match.getAwayTeam().getGoals()));
        binding.date.setText(BaseUrls.formatDate(BaseUrls.parseDate(binding.getRoot().getContext(), match.getStartDate())));
        Glide.with(binding.image1).load(match.getHomeTeam().getLogo()).into(binding.image1);
        Glide.with(binding.image2).load(match.getAwayTeam().getLogo()).into(binding.image2);
    }
}
