package app.tracking;

import android.content.Context;

import ui.adapters.StatusView;
import urls.BaseUrls;

/**
 * The running minute of a live match, from the start of the period it is in.
 */
public final class MatchPeriodTracker {
    private MatchPeriodTracker() {
    }

    /**
     * Shows the minute since periodStart, counted from the period's first minute and held at its
     * last: the first half runs 0 to 45, the second 45 to 90, extra time 90 to 120.
     */
    public static void trackPeriod(String periodStart, int from, int to, Context context, StatusView view) {
        long minutes = (System.currentTimeMillis() - BaseUrls.parseDate(context, periodStart).getTime()) / 60000L;
        long minute = Math.max(from, Math.min(to, from + minutes));
        view.setStatus(minute + "'");
    }
}
