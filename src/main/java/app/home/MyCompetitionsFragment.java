/*
 * Lists the competitions loaded by HomeViewModel.loadMyCompetitions. Setup happens in
 * onCreate(LifecycleOwner), reached through the activity-lifecycle observer added in onAttach, so
 * the view model, activity and adapter exist before onCreateView. MyCompetitionsScrollListener
 * handles refresh, paging and the user reload started in onResume. ScreenDataObserver with mode 9
 * applies each competitions value.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShMyCompetitionsBinding;
import com.like.likecard.likecard.activities.ProductDetailsCallback;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Team;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import java.util.List;

import adapters.CompetitionAdapter;
import app.payments.results.ActivityResultHandler;
import app.callbacks.UserRepository;
import filter.FilterHelper;
import filter.FilterListener;
import listeners.CompetitionListener;
import ui.competition.HomeViewModel;

/**
 * Shows the competitions of the user, with search, team filters, paging and swipe-to-refresh.
 */
public class MyCompetitionsFragment extends Fragment implements CompetitionListener, FilterListener, DefaultLifecycleObserver {

    /**
     * Registered at construction, as the activity result API requires; results from the
     * competition screen go to ActivityResultHandler, built with this fragment and 8.
     */
    public final ActivityResultLauncher launcher;
    public FragmentShMyCompetitionsBinding binding;
    public HomeViewModel viewModel;
    public HomeActivity activity;
    public CompetitionAdapter adapter;
    public FilterHelper filterHelper;

    public MyCompetitionsFragment() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 8));
    }

    /**
     * Works like the home screen's filter but with no reset button, and it reloads with
     * loadMyCompetitions. Only teams with select set count, and clearing first drops earlier
     * choices.
     */
    @Override
    public void applyFilters(final List list, final List list2) {
        this.viewModel.resetPaging();
        this.viewModel.firstTeamIds.clear();
        for (final Team team : (List<Team>) list) {
            if (team.select) {
                this.viewModel.firstTeamIds.add(team.getId());
            }
        }
        this.viewModel.secondTeamIds.clear();
        for (final Team team2 : (List<Team>) list2) {
            if (team2.select) {
                this.viewModel.secondTeamIds.add(team2.getId());
            }
        }
        // Skipped while detached, when getActivity is null; the id lists are still updated.
        if (this.getActivity() != null) {
            this.viewModel.loadMyCompetitions(this.activity);
        }
        if (this.viewModel.firstTeamIds.isEmpty() && this.viewModel.secondTeamIds.isEmpty()) {
            this.binding.filterNoti.setVisibility(View.GONE);
        }
        else {
            this.binding.filterNoti.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the activity is already created, registering runs onCreate(LifecycleOwner) at once;
     * otherwise it runs when the activity is created.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        requireActivity().getLifecycle().addObserver((DefaultLifecycleObserver)this);
    }

    @Override
    public void onCompetitionClick(final Competition competition) {
        // ResponseCallbacks serves as the user load's callback and carries the clicked
        // competition.
        UserRepository.INSTANCE.loadUser(this.activity, new app.callbacks.ResponseCallbacks(this, competition, 6));
    }

    @Override
    public void onCompetitionOpened(final Competition competition) {
        this.activity.logBannerClick(competition.getRedirectUrl(), String.valueOf(competition.getId()), "competition");
    }

    /**
     * The view model is scoped to this fragment, so it is a separate HomeViewModel instance from
     * the home screen's, even though the class is the same.
     */
    @Override
    public void onCreate(final LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Initialize activity reference
        activity = (HomeActivity) requireActivity();
        viewModel.activity = activity;

        // Made once per fragment, so a recreated view reuses the adapter and its items.
        adapter = new CompetitionAdapter(this);

        // The fragment is the owner here, so this observation ends when this fragment is
        // destroyed.
        viewModel.competitions.observe(this, new ScreenDataObserver(this, 9));

        filterHelper = new FilterHelper(activity);
    }

    /**
     * Depends on onCreate(LifecycleOwner) having run. binding is assigned first because
     * applyFilters and the listeners read it.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        binding = (FragmentShMyCompetitionsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sh_my_competitions, viewGroup, false);

        // Setup RecyclerView
        binding.listProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listProducts.setAdapter(adapter);

        // Set click listeners
        binding.scrollUp.setOnClickListener(new MyCompetitionsClickListener(this, 0));
        binding.scrollAll.setOnScrollChangeListener(new MyCompetitionsScrollListener(this));

        binding.close.setOnClickListener(new MyCompetitionsClickListener(this, 1));

        binding.editTextSearch.setOnEditorActionListener(new ProductDetailsCallback(this, 2));
        binding.editTextSearch.addTextChangedListener(new SearchTextChangeWatcher(this, 3));

        // The spinner starts on; the paging check in MyCompetitionsScrollListener does nothing
        // while it is refreshing.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.orange5));
        // The same listener class serves scrolling and refresh, and both work on this fragment's
        // view model paging.
        binding.swipeRefresh.setOnRefreshListener(new MyCompetitionsScrollListener(this));

        // Reapplies the static team lists kept by FilterHelper; this also starts the first
        // loadMyCompetitions.
        applyFilters(FilterHelper.firstTeams, FilterHelper.secondTeams);

        binding.filter.setOnClickListener(new MyCompetitionsClickListener(this, 2));
        binding.back.setOnClickListener(new MyCompetitionsClickListener(this, 3));

        if (viewModel.firstTeamIds.isEmpty() && viewModel.secondTeamIds.isEmpty()) {
            binding.filterNoti.setVisibility(View.GONE);
        } else {
            binding.filterNoti.setVisibility(View.VISIBLE);
        }

        // Return the root view
        return binding.getRoot();
    }

    /**
     * Removes the observer added in onAttach, so the activity lifecycle no longer calls into this
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        requireActivity().getLifecycle().removeObserver((DefaultLifecycleObserver)this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the user, and MyCompetitionsScrollListener.onUserLoaded passes it to
        // the adapter.
        UserRepository.INSTANCE.loadUser(activity, new MyCompetitionsScrollListener(this));
    }

    /**
     * The id travels as "competition_id"; launching through launcher sends the result back to the
     * handler registered in the constructor.
     */
    @Override
    public void openCompetitionActivity(final Competition competition) {
        final Intent intent = new Intent(requireContext(), (Class)CompetitionActivity.class);
        intent.putExtra("competition_id", competition.getId());
        launcher.launch((Object) intent);
    }
}
