package adapters;

import listeners.CompetitionListener;

/**
 * The live matches strip under the name the home screen imports (p7.ItemListAdapter).
 */
public final class LiveMatchesAdapter extends p7.ItemListAdapter {
    public LiveMatchesAdapter(CompetitionListener listener) {
        super(listener);
    }
}
