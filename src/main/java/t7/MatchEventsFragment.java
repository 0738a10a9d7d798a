package t7;

import app.home.ScreenDataObserver;

import com.google.firebase.firestore.ListenerRegistration;

import adapters.ShListAdapter;
import p7.MatchEventAdapter;
import ui.competition.FirestoreEventListener;

/**
 * The match events tab: goals, cards and substitutions, newest first.
 */
public final class MatchEventsFragment extends CompetitionTabFragment {
    public final MatchEventAdapter matchEventAdapter = new MatchEventAdapter();
    private ListenerRegistration eventsRegistration;

    @Override
    protected ShListAdapter adapter() {
        return matchEventAdapter;
    }

    @Override
    protected void load() {
        viewModel.eventsSelectedIndex = 0;
        matchEventAdapter.match = viewModel.competition.getValue().getMatch();
        viewModel.events.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 14));
        viewModel.loadEvents(activity);
        // Live events of the match come from its MatchEvents document.
        if (eventsRegistration != null) {
            eventsRegistration.remove();
        }
        eventsRegistration = activity.firestore.collection("MatchEvents").document(String.valueOf(matchEventAdapter.match.getId()))
                .addSnapshotListener(new FirestoreEventListener(viewModel, 1));
    }

    @Override
    public void onDestroyView() {
        if (eventsRegistration != null) {
            eventsRegistration.remove();
            eventsRegistration = null;
        }
        super.onDestroyView();
    }
}
