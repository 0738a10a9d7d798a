package t7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import app.home.ScreenDataObserver;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShComLineupBinding;
import com.like.likecard.databinding.ItemShPlayerBinding;
import com.like.likecard.databinding.ItemShPlayerLineupBinding;
import com.like.likecard.shooot.data.model.competition.LineupTeam;
import com.like.likecard.shooot.data.model.competition.Match;
import com.like.likecard.shooot.data.model.competition.Player;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import adapters.ShListAdapter;
import ui.competition.CompetitionViewModel;

/**
 * The lineups tab: both teams' starting players on the pitch and their substitutes.
 */
public final class LineupsFragment extends Fragment {
    public FragmentShComLineupBinding binding;
    public CompetitionViewModel viewModel;
    public Match match;
    public final SubstitutesAdapter homeAdapter = new SubstitutesAdapter();
    public final SubstitutesAdapter awayAdapter = new SubstitutesAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShComLineupBinding.inflate(inflater, container, false);
        CompetitionActivity activity = (CompetitionActivity) requireActivity();
        viewModel = activity.viewModel;
        match = viewModel.competition.getValue().getMatch();
        binding.list1.setLayoutManager(new LinearLayoutManager(activity));
        binding.list1.setAdapter(homeAdapter);
        binding.list2.setLayoutManager(new LinearLayoutManager(activity));
        binding.list2.setAdapter(awayAdapter);
        binding.progressBar2.setVisibility(View.VISIBLE);
        viewModel.lineups.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 16));
        viewModel.loadLineups(activity);
        return binding.getRoot();
    }

    /** One row of a team's starting players in container; the away half is turned by rotation. */
    public void drawLineup(LineupTeam team, LinearLayoutCompat container, int rotation) {
        container.removeAllViews();
        container.setRotation(rotation);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Player player : team.getBasic()) {
            ItemShPlayerLineupBinding row = ItemShPlayerLineupBinding.inflate(inflater, container, false);
            row.txtName.setText(player.getName());
            row.txtNumber.setText(player.getPlayerNumber() == 0 ? "" : String.valueOf(player.getPlayerNumber()));
            row.getRoot().setRotation(rotation);
            container.addView(row.getRoot());
        }
    }

    public static final class SubstitutesAdapter extends ShListAdapter {
        @Override
        protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemShPlayerBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ViewBinding b, Object item, int position) {
            ItemShPlayerBinding binding = (ItemShPlayerBinding) b;
            Player player = (Player) item;
            binding.playerName1.setText(player.getName());
            binding.playerName2.setText(player.getPlayerNumber() == 0 ? "" : String.valueOf(player.getPlayerNumber()));
        }
    }
}
