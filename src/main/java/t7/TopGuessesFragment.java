package t7;

import app.home.ScreenDataObserver;

import adapters.ShListAdapter;
import p7.TopGuessAdapter;

/**
 * The top guesses tab: the most guessed scores.
 */
public final class TopGuessesFragment extends CompetitionTabFragment {
    public final TopGuessAdapter topGuessAdapter = new TopGuessAdapter();

    @Override
    protected ShListAdapter adapter() {
        return topGuessAdapter;
    }

    @Override
    protected void load() {
        viewModel.topGuessesSelectedIndex = 0;
        viewModel.pageTwoRemaining = 1;
        viewModel.pageTwo.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 15));
        viewModel.loadTopGuesses(activity);
    }
}
