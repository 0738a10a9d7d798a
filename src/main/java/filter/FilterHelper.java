package filter;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.R;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.databinding.DialogShFilterBinding;
import com.like.likecard.databinding.DialogShPlayerListBinding;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.competition.Team;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.selection.LeagueAdapter;
import app.selection.TeamAdapter;
import app.shoootapi.ShoootApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.competition.HomeViewModel;

/**
 * The filter dialog of the competitions lists: pick leagues (first list) and teams (second list).
 * The picks are kept for the whole process, so every list opens with the last filter.
 */
public final class FilterHelper {
    public static List firstTeams = new ArrayList();
    public static List secondTeams = new ArrayList();

    public final DialogShFilterBinding binding;
    public final Dialog dialog;

    public FilterHelper(SHActivity activity) {
        binding = DialogShFilterBinding.inflate(LayoutInflater.from(activity));
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
    }

    public void show(SHActivity activity, FilterListener listener, HomeViewModel viewModel, LifecycleOwner owner) {
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.filterLeasBtn.setOnClickListener(v -> pick(activity, R.string.leagues, firstTeams,
                ShoootApiClient.getInstance(activity).apis.getLeagues(), list -> firstTeams = list));
        binding.filterTeemsBtn.setOnClickListener(v -> pick(activity, R.string.teams, secondTeams,
                ShoootApiClient.getInstance(activity).apis.getTeams(), list -> secondTeams = list));
        binding.resetFilter.setOnClickListener(v -> {
            firstTeams = new ArrayList();
            secondTeams = new ArrayList();
            listener.applyFilters(firstTeams, secondTeams);
            dialog.dismiss();
        });
        binding.done.setOnClickListener(v -> {
            listener.applyFilters(firstTeams, secondTeams);
            dialog.dismiss();
        });
        dialog.show();
    }

    interface Picked {
        void set(List list);
    }

    /** A list to tick leagues or teams in; the ticks already made stay ticked. */
    private void pick(SHActivity activity, int title, List current, Single<ResponseData<List<Team>>> request, Picked picked) {
        DialogShPlayerListBinding list = DialogShPlayerListBinding.inflate(LayoutInflater.from(activity));
        Dialog listDialog = new Dialog(activity);
        listDialog.setContentView(list.getRoot());
        list.title.setText(title);
        // A tap on a row ticks or unticks it, as its box does.
        Function1<Object, Unit> toggle = team -> {
            ((Team) team).select = !((Team) team).select;
            list.listPlayers.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        };
        TeamAdapter adapter = title == R.string.leagues ? new LeagueAdapter(toggle) : new TeamAdapter(toggle);
        list.listPlayers.setLayoutManager(new LinearLayoutManager(activity));
        list.listPlayers.setAdapter(adapter);
        list.close3.setOnClickListener(v -> listDialog.dismiss());
        list.done2.setOnClickListener(v -> {
            ArrayList chosen = new ArrayList();
            for (Object o : adapter.items) if (((Team) o).select) chosen.add(o);
            picked.set(chosen);
            listDialog.dismiss();
        });
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer -> {
            List<Team> teams = answer.getData();
            for (Team t : teams)
                for (Object o : current) t.select |= ((Team) o).getId() == t.getId() && ((Team) o).select;
            adapter.setList(teams);
        }, error -> activity.showErrorDialog(error.getMessage()));
        listDialog.show();
    }
}
