package t7;

import app.home.ScreenDataObserver;

import adapters.ShListAdapter;
import p7.UserGuessAdapter;

/**
 * The last guesses tab (correct guesses once the match is over).
 */
public final class LastGuessesFragment extends CompetitionTabFragment {
    public final UserGuessAdapter userGuessAdapter = new UserGuessAdapter();

    @Override
    protected ShListAdapter adapter() {
        return userGuessAdapter;
    }

    @Override
    protected void load() {
        viewModel.pageThreeRemaining = 1;
        viewModel.pageThree.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 17));
        viewModel.loadLastGuesses(activity);
    }
}
