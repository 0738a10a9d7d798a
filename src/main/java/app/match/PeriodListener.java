package app.match;

/**
 * Told the time on each tick of a MatchPeriodTracker.
 */
public interface PeriodListener {
    void onTick(long now);
}
