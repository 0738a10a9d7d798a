package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShStatisticBinding;
import com.like.likecard.shooot.data.model.competition.Statistic;

import adapters.ShListAdapter;

/**
 * A match's statistics, home against away.
 */
public class StatisticAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShStatisticBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShStatisticBinding binding = (ItemShStatisticBinding) b;
        Statistic statistic = (Statistic) item;
        binding.title.setText(statistic.getType());
        binding.value1.setText(statistic.getHomeTeam().getValue());
        binding.value2.setText(statistic.getAwayTeam().getValue());
        int home = number(statistic.getHomeTeam().getValue()), away = number(statistic.getAwayTeam().getValue());
        // Each bar shows its side's share of the two values.
        binding.prog1.setProgress(home + away == 0 ? 0 : home * 100 / (home + away));
        binding.prog2.setProgress(home + away == 0 ? 0 : away * 100 / (home + away));
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.replace("%", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
