package t7;

import androidx.camera.core.impl.utils.b_2;

import com.google.firebase.firestore.ListenerRegistration;

import adapters.ShListAdapter;
import p7.MatchListAdapter;
import ui.competition.FirestoreEventListener;

/**
 * The match events tab: goals, cards and substitutions, newest first.
 */
public final class MatchesFragment extends CompetitionTabFragment {
    public final MatchListAdapter matchListAdapter = new MatchListAdapter();
    private ListenerRegistration eventsRegistration;

    @Override
    protected ShListAdapter adapter() {
        return matchListAdapter;
    }

    @Override
    protected void load() {
        viewModel.matchesSelectedIndex = 0;
        matchListAdapter.match = viewModel.competition.getValue().getMatch();
        viewModel.events.observe(getViewLifecycleOwner(), new b_2(this, 14));
        viewModel.loadEvents(activity);
        // Live events of the match come from its MatchEvents document.
        if (eventsRegistration != null) {
            eventsRegistration.remove();
        }
        eventsRegistration = activity.firestore.collection("MatchEvents").document(String.valueOf(matchListAdapter.match.getId()))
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
