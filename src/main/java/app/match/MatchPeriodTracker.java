package app.match;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of a live match's clock; each tick (DispatchRunnable case 23) tells them the time.
 */
public final class MatchPeriodTracker {
    public final List<PeriodListener> listeners = new ArrayList<>();
}
