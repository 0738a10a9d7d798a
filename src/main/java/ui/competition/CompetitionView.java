package ui.competition;

/**
 * The competition screen as its view model and dialogs see it.
 */
public interface CompetitionView {
    /** Loads the competition again, after a guess or a sign-in; showGuess opens the guess dialog. */
    void refreshView(boolean showGuess);
}
