package app.competition;

import com.like.likecard.shooot.data.model.competition.Competition;

import dialogs.CompetitionDialog;

/**
 * Picking one side's players in the guess dialog: side 0 the home team, any other the away team.
 */
public final class TeamPickAction {
    public final int side;
    public final CompetitionDialog dialog;
    public final Object activity;
    public final Object data;
    public final Competition competition;
    public final Object holder;

    public TeamPickAction(int side, CompetitionDialog dialog, Object activity, Object data, Competition competition, Object holder) {
        this.side = side;
        this.dialog = dialog;
        this.activity = activity;
        this.data = data;
        this.competition = competition;
        this.holder = holder;
    }
}
