package t7;

import androidx.camera.core.impl.utils.b_2;

import adapters.ShListAdapter;
import p7.CompetitionsAdapter;

/**
 * The top guesses tab: the most guessed scores.
 */
public final class StandingsFragment extends CompetitionTabFragment {
    public final CompetitionsAdapter competitionsAdapter = new CompetitionsAdapter();

    @Override
    protected ShListAdapter adapter() {
        return competitionsAdapter;
    }

    @Override
    protected void load() {
        viewModel.standingsSelectedIndex = 0;
        viewModel.pageTwoRemaining = 1;
        viewModel.pageTwo.observe(getViewLifecycleOwner(), new b_2(this, 15));
        viewModel.loadTopGuesses(activity);
    }
}
