/*
 * Drives the home screen: a horizontal row of live matches, a paged competition list, a claim
 * card, an image slider, search, team filters and the user's guess points. In onAttach the
 * fragment registers itself on the host activity's lifecycle, so its onCreate(LifecycleOwner)
 * builds the fragment-scoped HomeViewModel, the HomeActivity reference and the adapters before
 * onCreateView binds the views that use them. LiveData in the view model feeds ScreenDataObserver
 * and HomeLiveDataObserver, which write to the binding. applyFilters turns the selected teams into
 * id lists in the view model and reloads. The live-matches request is subscribed in onResume and
 * disposed in onPause.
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
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.FragmentShHomeBinding;
import com.like.likecard.likecard.activities.ProductDetailsCallback;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.Team;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.like.likecard.shooot.ui.activities.HomeActivity;
import com.like.likecard.superapp.models.AppItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import adapters.LiveMatchesAdapter;
import adapters.CompetitionAdapter;
import api.ApiClient;
import app.payments.results.ActivityResultHandler;
import app.callbacks.UserCallback;
import app.callbacks.UserRepository;
import app.callbacks.SettingsFetcher;
import config.BaseUrls;
import filter.FilterHelper;
import filter.FilterListener;
import listeners.CompetitionListener;
import ui.competition.HomeViewModel;
import ui.competition.LiveMatchesConsumer;

/**
 * The fragment is its own CompetitionListener for the adapter, FilterListener for the filter and
 * UserCallback for user loads, so those helpers call back into the methods below.
 */
public class HomeFragment extends Fragment implements DefaultLifecycleObserver, CompetitionListener, FilterListener, UserCallback
{

    /**
     * Registered in the constructor because the activity result API requires registration before
     * the fragment is created; results of the competition screen go to ActivityResultHandler,
     * built with this fragment and 7.
     */
    public final ActivityResultLauncher launcher;
    public HomeViewModel viewModel;
    public FragmentShHomeBinding binding;
    /**
     * Set in onCreate(LifecycleOwner); onCreateView, onResume and the callbacks read it, so they
     * rely on that having run first.
     */
    public HomeActivity activity;
    public FilterHelper filterHelper;
    public LiveMatchesAdapter liveAdapter;
    public CompetitionAdapter homeAdapter;
    /**
     * Non-null only between onResume and onPause; kept so the live-matches subscription can be
     * cancelled.
     */
    private Disposable liveMatchesDisposable;

    public HomeFragment() {
        super();
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 7)
        );
    }

    /**
     * Takes the two team lists from the filter. The reset button shows when either list has any
     * entries, but only teams with select set become ids. Example: a first list of two teams with
     * none selected gives a visible reset button, empty id lists and a hidden filterNoti.
     */
    @Override
    public void applyFilters(final List list, final List list2) {
        this.viewModel.resetPaging();
        if (!list.isEmpty() || !list2.isEmpty()) {
            this.filterHelper.binding.resetFilter.setVisibility(View.VISIBLE);
        }
        else {
            this.filterHelper.binding.resetFilter.setVisibility(View.GONE);
        }
        // Cleared first so that teams deselected since the last call drop out; each list is
        // rebuilt from scratch.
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
        // getActivity is null while detached; the reload is then skipped, though the id lists and
        // views still change.
        if (this.getActivity() != null) {
            this.viewModel.loadHome(this.activity);
        }
        // Decided by the selected ids, not by list sizes, so this can differ from the reset button
        // above.
        if (this.viewModel.firstTeamIds.isEmpty() && this.viewModel.secondTeamIds.isEmpty()) {
            this.binding.filterNoti.setVisibility(View.GONE);
        }
        else {
            this.binding.filterNoti.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Once the fragment is added as an observer, onCreate(LifecycleOwner) runs at once if the
     * activity is already created, otherwise when it is; that is where the view model and adapters
     * are made.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.requireActivity().getLifecycle().addObserver((DefaultLifecycleObserver)this);
    }

    /**
     * A signed-out user is sent to login and nothing else happens; otherwise the user is reloaded
     * with a ResponseCallbacks that carries this competition as the callback.
     */
    @Override
    public void onCompetitionClick(final Competition competition) {
        if (LikeCardUtilities.getCurrentUser() == null) {
            this.activity.openLogin(false);
            return;
        }
        UserRepository.INSTANCE.loadUser(this.activity, new app.callbacks.ResponseCallbacks(this, competition, 5));
    }

    /**
     * Reports the opening with the competition's redirect URL, its id as text and the type
     * "competition".
     */
    @Override
    public void onCompetitionOpened(final Competition competition) {
        this.activity.logBannerClick(competition.getRedirectUrl(), String.valueOf(competition.getId()), "competition");
    }

    /**
     * Runs on the activity's lifecycle, not the fragment's; the LiveData observers use the
     * fragment as owner, so they stop when the fragment is destroyed.
     */
    @Override
    public void onCreate(final LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);

        // Initialize the ViewModel using ViewModelProvider
        this.viewModel = new ViewModelProvider((Fragment)this).get(HomeViewModel.class);

        // Initialize the activity reference
        this.activity = (HomeActivity)this.requireActivity();
        // The view model keeps this activity reference for its own loads.
        this.viewModel.activity = this.activity; // Set the activity in the ViewModel

        // Initialize adapters
        this.homeAdapter = new CompetitionAdapter(this);
        filterHelper = new FilterHelper(this.activity);
        // Adapters are made here rather than in onCreateView, so a recreated view gets the same
        // instances and their items.
        this.liveAdapter = new LiveMatchesAdapter(this);

        // Observe LiveData for live matches
        this.viewModel.liveMatches.observe(this, new ScreenDataObserver(this.liveAdapter, 8));

        // Observe LiveData for home list
        this.viewModel.competitions.observe(this, new HomeLiveDataObserver(this, 0));

        // Observe LiveData for claim data
        this.viewModel.claim.observe(this, new HomeLiveDataObserver(this, 1));

        // Observe LiveData for slider images
        this.viewModel.sliders.observe(this, new HomeLiveDataObserver(this, 2));
    }
    /**
     * Depends on onCreate(LifecycleOwner) having set activity, viewModel and the adapters; it
     * wires the views, reapplies the stored filters and starts loading.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflate the layout using Data Binding
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sh_home, viewGroup, false);

        // Fetch settings from SettingsFetcher
        SettingsFetcher.INSTANCE.requestSettings(this.activity, new HomeScrollListener(this));

        // Setup RecyclerView for Live List
        this.binding.liveList.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
        this.binding.liveList.setAdapter(this.liveAdapter);

        // Setup RecyclerView for Home List
        this.binding.homeList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.binding.homeList.setAdapter(this.homeAdapter);

        // Setup click listeners
        this.binding.pointLinearLayout.setOnClickListener(new HomeClickListener(this, 5));
        // Each HomeClickListener mode selects one button's action; the same HomeScrollListener
        // class also serves scroll changes, pull-to-refresh and the requestSettings callback.
        this.binding.scrollUp.setOnClickListener(new HomeClickListener(this, 6));

        // Setup scroll listener
        this.binding.scrollAll.setOnScrollChangeListener(new HomeScrollListener(this));

        this.binding.close.setOnClickListener(new HomeClickListener(this, 7));

        // Setup search bar
        this.binding.editTextSearch.setOnEditorActionListener(new ProductDetailsCallback(this, 1));

        this.binding.editTextSearch.addTextChangedListener(new SearchTextChangeWatcher(this, 2));

        // Setup SwipeRefreshLayout
        this.binding.swipeRefreshHome.setColorSchemeColors(this.getResources().getColor(R.color.orange5));
        this.binding.swipeRefreshHome.setOnRefreshListener(new HomeScrollListener(this));

        this.binding.filter.setOnClickListener(new HomeClickListener(this, 8));

        // The spinner stays on until HomeLiveDataObserver receives competitions while totalCount
        // is not -1.
        this.binding.swipeRefreshHome.setRefreshing(true);

        this.binding.back.setOnClickListener(new HomeClickListener(this, 0));

        // Show the guide while start_state is not set
        if (!BaseUrls.preferences.getBoolean("start_state", false)) {
            // The guide stays visible until the stored "start_state" flag is true; a missing flag
            // counts as false.
            binding.constraintLayoutGuide.setVisibility(View.VISIBLE);
            binding.closeGuide.setOnClickListener(new HomeClickListener(this, 1));
            binding.learnMore.setOnClickListener(new HomeClickListener(this, 3));
        }

        final int state = SHActivity.state;

        final AppItem item = LikeActivity.currentApp;
        // The support button appears only when a current app is set and has chat enabled; a null
        // app hides it.
        if (item != null && item.enableChat) {
            this.binding.btnSupport.setVisibility(View.VISIBLE);
            this.binding.btnSupport.setOnClickListener(new HomeClickListener(this, 4));
        } else {
            this.binding.btnSupport.setVisibility(View.GONE);
        }

        // The team lists are static on FilterHelper, so a choice made before this view existed is
        // applied again; applyFilters writes to binding, so it must come after inflation.
        final List firstTeams = FilterHelper.firstTeams;
        final List secondTeams = FilterHelper.secondTeams;
        this.applyFilters(firstTeams, secondTeams);

        this.binding.swipeRefreshHome.setRefreshing(true);
        // loadData runs after applyFilters has filled the team id lists in the view model.
        this.viewModel.loadData(this.activity);
        // Return the root view
        return this.binding.getRoot();
    }

    /**
     * Removes the observer added in onAttach, so the activity lifecycle no longer calls into this
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        requireActivity().getLifecycle().removeObserver((DefaultLifecycleObserver) this);
    }

    /**
     * Disposing stops LiveMatchesConsumer from getting a response after the screen leaves the
     * foreground; setting the field to null makes a second onPause a no-op.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.liveMatchesDisposable != null) {
            this.liveMatchesDisposable.dispose();
            this.liveMatchesDisposable = null;
        }
    }

    /**
     * Signed-in users are reloaded with this fragment as the callback, which leads to
     * onUserLoaded; otherwise the points row is hidden and the adapter drops its user. Each resume
     * starts a new live-matches request on the IO scheduler and delivers its result on the main
     * thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LikeCardUtilities.getCurrentUser() != null) {
            UserRepository.INSTANCE.loadUser(this.activity, this);
        } else {
            this.binding.pointLinearLayout.setVisibility(View.GONE);

            final CompetitionAdapter homeAdapter = this.homeAdapter;
            homeAdapter.user = null;
            homeAdapter.notifyDataSetChanged();
        }
        final HomeViewModel viewModel = this.viewModel;
        final HomeActivity activity = this.activity;

        this.liveMatchesDisposable = ApiClient.getInstance(activity.getApplicationContext()).service.liveMatches().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveMatchesConsumer(viewModel, activity, 6));
    }

    /**
     * Redraws every row with the user, then shows the balance. Example: a guesses balance of 4
     * shows "4" in points and "5" in points2.
     */
    @Override
    public void onUserLoaded(final User user) {
        final CompetitionAdapter homeAdapter = this.homeAdapter;
        homeAdapter.user = user;
        homeAdapter.notifyDataSetChanged();

        binding.pointLinearLayout.setVisibility(View.VISIBLE);
        binding.points.setText(String.valueOf(user.getGuessesBalance()));
        binding.points2.setText(String.valueOf(user.getGuessesBalance() + 1));
    }

    /**
     * Opens the competition screen with its id under "competition_id" through launcher, so its
     * result reaches the ActivityResultHandler registered in the constructor.
     */
    @Override
    public void openCompetitionActivity(final Competition competition) {
        final Intent intent = new Intent((Context)this.activity, (Class)CompetitionActivity.class);
        intent.putExtra("competition_id", competition.getId());
        this.launcher.launch((Object) intent);
    }

}
