package listeners;

import com.like.likecard.shooot.data.model.competition.Competition;

/**
 * What a competitions list asks of its screen.
 */
public interface CompetitionListener {
    /** Guess on the competition (signed-in users only). */
    void onCompetitionClick(Competition competition);

    /** The competition's banner was opened. */
    void onCompetitionOpened(Competition competition);

    void openCompetitionActivity(Competition competition);
}
