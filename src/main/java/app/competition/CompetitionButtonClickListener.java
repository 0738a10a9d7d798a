/*
 * Turns a tap on a competition button into one of three actions, chosen by the int type fixed at
 * construction. Type 0 logs analytics, type 1 opens a dialog, and any other value opens the
 * competition's redirect link. The clicked view is ignored and all data comes from the stored
 * activity and competition.
 */
package app.competition;

import android.view.View;

import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import java.util.HashMap;

import app.analytics.AnalyticsLogger;
import dialogs.CompetitionDialog;

final public class CompetitionButtonClickListener implements View.OnClickListener {
    public final int type;
    public final CompetitionActivity activity;
    public final Competition competition;


    public CompetitionButtonClickListener(CompetitionActivity activity, Competition competition, int type) {
        this.type = type;
        this.activity = activity;
        this.competition = competition;
    }


    @Override
    public void onClick(View view) {
        int type = this.type;
        Competition competition = this.competition;
        CompetitionActivity activity = this.activity;
        switch (type) {
            case 0:
                AnalyticsLogger.logEvent(activity, "HowToGetGuessesDirect");
                // Type 0 records two events: a direct analytics event by name, then a "get_guess"
                // event through the activity carrying the competition id as a string under
                // "match_id", so an id of 12 is sent as "12".
                HashMap map = new HashMap<>();
                map.put("match_id", String.valueOf(competition.getId()));
                activity.logEvent("get_guess", map);
                break;
            case 1:
                // The activity is passed both as the context and as a further argument, together
                // with its viewModel.
                new CompetitionDialog(activity, competition, activity.viewModel, activity).dialog.show();
                break;
            default:
                // Any type other than 0 or 1 lands here, so a type of 5 behaves like 2.
                activity.openRedirectUrl(competition.getRedirectUrl(), String.valueOf(competition.getId()), "competition");
                break;
        }
    }
}
