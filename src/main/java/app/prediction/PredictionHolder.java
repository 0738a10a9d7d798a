package app.prediction;

import app.competition.TeamPickAction;

/**
 * A team row of the guess dialog and what a tap on it does (ItemClickListener's default case).
 */
public final class PredictionHolder {
    public final TeamPickAction action;

    public PredictionHolder(TeamPickAction action) {
        this.action = action;
    }
}
