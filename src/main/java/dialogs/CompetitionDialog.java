package dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.databinding.DialogShGuessBinding;
import com.like.likecard.databinding.DialogShPlayerListBinding;
import com.like.likecard.databinding.ItemShPlayerGuessBinding;
import com.like.likecard.databinding.ItemShPlayerSelectBinding;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Player;
import com.like.likecard.shooot.data.model.competition.Team;
import com.like.likecard.shooot.data.model.requests.RequestGuess;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.ShListAdapter;
import app.banner.ItemClickListener;
import app.competition.TeamPickAction;
import app.prediction.PredictionHolder;
import ui.competition.CompetitionView;
import ui.competition.CompetitionViewModel;

/**
 * The guess dialog: the score of each team and, optionally, who scores. A guess uses one of the
 * user's guesses; the competition screen is loaded again once it is taken.
 */
public final class CompetitionDialog {
    public final Dialog dialog;
    public final DialogShGuessBinding binding;
    private final CompetitionActivity activity;
    private final Competition competition;
    private final CompetitionViewModel viewModel;
    private int homeGoals, awayGoals;
    private final ArrayList<Player> homeScorers = new ArrayList<>(), awayScorers = new ArrayList<>();
    private final ScorerAdapter homeAdapter = new ScorerAdapter(), awayAdapter = new ScorerAdapter();

    public CompetitionDialog(CompetitionActivity activity, Competition competition, CompetitionViewModel viewModel, CompetitionView view) {
        this.activity = activity;
        this.competition = competition;
        this.viewModel = viewModel;
        binding = DialogShGuessBinding.inflate(LayoutInflater.from(activity));
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        Team home = competition.getMatch().getHomeTeam(), away = competition.getMatch().getAwayTeam();
        binding.textTeem1.setText(home.getDisplayName());
        binding.textTeem2.setText(away.getDisplayName());
        Glide.with(activity).load(home.getLogo()).into(binding.imageTeem1);
        Glide.with(activity).load(away.getLogo()).into(binding.imageTeem2);
        binding.maxMessage.setText(activity.getString(R.string.max_guesses) + " " + competition.getMaxNumberOfGuesses());
        binding.maxGuesses.setText(competition.getRemainingguesses() + " " + activity.getString(R.string.guesses_remaining));
        binding.players1.setLayoutManager(new LinearLayoutManager(activity));
        binding.players1.setAdapter(homeAdapter);
        binding.players2.setLayoutManager(new LinearLayoutManager(activity));
        binding.players2.setAdapter(awayAdapter);
        binding.add1.setOnClickListener(v -> setGoals(homeGoals + 1, awayGoals));
        binding.mins1.setOnClickListener(v -> setGoals(homeGoals - 1, awayGoals));
        binding.add2.setOnClickListener(v -> setGoals(homeGoals, awayGoals + 1));
        binding.mins2.setOnClickListener(v -> setGoals(homeGoals, awayGoals - 1));
        binding.linearLayout5.setOnClickListener(new ItemClickListener(new PredictionHolder(new TeamPickAction(0, this, activity, null, competition, null)), 0, 17));
        binding.linearLayout15.setOnClickListener(new ItemClickListener(new PredictionHolder(new TeamPickAction(1, this, activity, null, competition, null)), 0, 17));
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.guessBtn.setOnClickListener(v -> send());
        setGoals(0, 0);
    }

    /** Goals never go below 0; scorers beyond the goals are dropped. */
    private void setGoals(int home, int away) {
        homeGoals = Math.max(0, home);
        awayGoals = Math.max(0, away);
        binding.count1.setText(String.valueOf(homeGoals));
        binding.count2.setText(String.valueOf(awayGoals));
        while (homeScorers.size() > homeGoals) homeScorers.remove(homeScorers.size() - 1);
        while (awayScorers.size() > awayGoals) awayScorers.remove(awayScorers.size() - 1);
        homeAdapter.setList(homeScorers);
        awayAdapter.setList(awayScorers);
    }

    /** Opens the scorer pick of the home or the away team, chosen by its id (ItemClickListener's default case). */
    public void selectTeam(Object activity, Object data, int teamId, int position, Object holder) {
        Team home = competition.getMatch().getHomeTeam();
        if (teamId == home.getId()) pickScorers(home, homeScorers, homeGoals, homeAdapter);
        else pickScorers(competition.getMatch().getAwayTeam(), awayScorers, awayGoals, awayAdapter);
    }

    private void send() {
        RequestGuess request = new RequestGuess();
        request.setHomeScore(homeGoals);
        request.setAwayScore(awayGoals);
        List<Integer> makers = new ArrayList<>();
        for (Player p : homeScorers) makers.add(p.getId());
        for (Player p : awayScorers) makers.add(p.getId());
        request.setGoalMakers(makers);
        viewModel.guess(activity, request, answer -> {
            Toast.makeText(activity, R.string.sh_guess_sent, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
    }

    /** The team's players to tick as scorers, as many as the team's goals. */
    private void pickScorers(Team team, ArrayList<Player> chosen, int goals, ScorerAdapter shown) {
        if (goals == 0) return;
        DialogShPlayerListBinding list = DialogShPlayerListBinding.inflate(LayoutInflater.from(activity));
        Dialog listDialog = new Dialog(activity);
        listDialog.setContentView(list.getRoot());
        list.title.setText(team.getDisplayName());
        PlayerAdapter adapter = new PlayerAdapter(goals);
        list.listPlayers.setLayoutManager(new LinearLayoutManager(activity));
        list.listPlayers.setAdapter(adapter);
        list.close3.setOnClickListener(v -> listDialog.dismiss());
        list.done2.setOnClickListener(v -> {
            chosen.clear();
            for (Object o : adapter.items) if (((Player) o).select) chosen.add((Player) o);
            shown.setList(chosen);
            listDialog.dismiss();
        });
        Object stale = viewModel.players.getValue();
        observeWhileShown(viewModel.players, listDialog, players -> {
            if (stale != null && players == stale) return;
            if (players != null) for (Object o : players) ((Player) o).select = chosen.contains(o);
            adapter.setList(players);
            list.noData6.setVisibility(players == null || players.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        });
        viewModel.loadPlayers(activity, team.getId());
        listDialog.show();
    }

    private <T> void observeWhileShown(LiveData<T> data, Dialog shownDialog, Observer<T> observer) {
        data.observe(activity, observer);
        shownDialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    static final class ScorerAdapter extends ShListAdapter {
        @Override
        protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemShPlayerGuessBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ViewBinding b, Object item, int position) {
            ((ItemShPlayerGuessBinding) b).name.setText(((Player) item).getName());
        }
    }

    static final class PlayerAdapter extends ShListAdapter {
        private final int most;

        PlayerAdapter(int most) {
            this.most = most;
        }

        @Override
        protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemShPlayerSelectBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ViewBinding b, Object item, int position) {
            ItemShPlayerSelectBinding binding = (ItemShPlayerSelectBinding) b;
            Player player = (Player) item;
            binding.playerName.setText(player.getName());
            binding.playerStatus.setText(player.select ? "\u2713" : "");
            binding.getRoot().setOnClickListener(v -> {
                int picked = 0;
                for (Object o : items) if (((Player) o).select) picked++;
                if (player.select || picked < most) player.select = !player.select;
                notifyDataSetChanged();
            });
        }
    }
}
