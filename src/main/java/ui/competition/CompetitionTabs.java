package ui.competition;

import androidx.fragment.app.Fragment;

import t7.LineupsFragment;
import t7.MatchEventsFragment;
import t7.HeadToHeadFragment;
import t7.TopGuessesFragment;
import t7.StatisticsFragment;
import t7.LastGuessesFragment;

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
                return new MatchEventsFragment();
            case 2:
                return new HeadToHeadFragment();
            case 4:
                return new TopGuessesFragment();
            case 5:
                return new LastGuessesFragment();
            case 6:
                return new LineupsFragment();
            case 7:
                return new StatisticsFragment();
            default:
                return new MyGuessesFragment();
        }
    }
}
