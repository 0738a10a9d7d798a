package ui.competition;

import androidx.fragment.app.Fragment;

import t7.MatchDetailsFragment;
import t7.MatchesFragment;
import t7.ResultsFragment;
import t7.StandingsFragment;
import t7.TableFragment;
import t7.TeamsFragment;

/**
 * The page of each competition tab id (see CompetitionObserver): 1 match events, 2 head to head,
 * 3 my guesses, 4 top guesses, 5 last guesses, 6 lineups, 7 statistics, 8 your prize.
 */
public final class CompetitionTabs {
    private CompetitionTabs() {
    }

    public static Fragment create(int tabId) {
        switch (tabId) {
            case 1:
                return new MatchesFragment();
            case 2:
                return new ResultsFragment();
            case 4:
                return new StandingsFragment();
            case 5:
                return new TeamsFragment();
            case 6:
                return new MatchDetailsFragment();
            case 7:
                return new TableFragment();
            default:
                return new MyGuessesFragment();
        }
    }
}
