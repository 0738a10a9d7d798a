package adapters;

import listeners.CompetitionListener;

/**
 * The live matches strip under the name the home screen imports (p7.LiveMatchAdapter).
 */
public final class LiveMatchesAdapter extends p7.LiveMatchAdapter {
    public LiveMatchesAdapter(CompetitionListener listener) {
        super(listener);
    }
}
