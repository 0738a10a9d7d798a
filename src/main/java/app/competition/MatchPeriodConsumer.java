/*
 * Tracks one match period each time the RxJava Consumer receives a value. The value is ignored and
 * only serves as a trigger. The int type fixed at construction picks the period and its minute
 * range from the competition's match. The activity is passed to the tracker twice.
 */
package app.competition;

import app.tracking.MatchPeriodTracker;

import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import io.reactivex.rxjava3.functions.Consumer;

final public class MatchPeriodConsumer implements Consumer {
    public final int type;
    public final CompetitionActivity activity;
    public final Competition competition;


    public MatchPeriodConsumer(CompetitionActivity activity, Competition competition, int type) {
        this.type = type;
        this.activity = activity;
        this.competition = competition;
    }

    @Override
    public void accept(Object o) {
        int type = this.type;
        Competition competition = this.competition;
        CompetitionActivity activity = this.activity;
        // Each type tracks one match period with its start and end minute
        switch (type) {
            case 0:
                // First half spans minutes 0 to 45.
                MatchPeriodTracker.trackPeriod(competition.getMatch().getPeriods().getFirstHalf(), 0, 45, activity, activity);
                break;
            case 1:
                // Second half starts where the first ends, at 45, and runs to 90.
                MatchPeriodTracker.trackPeriod(competition.getMatch().getPeriods().getSecondHalf(), 45, 90, activity, activity);
                break;
            default:
                // Any type other than 0 or 1 tracks the first extra-time period, minutes 90 to
                // 120.
                MatchPeriodTracker.trackPeriod(competition.getMatch().getPeriods().getExtraTime1(), 90, 120, activity, activity);
                break;
        }
    }
}
