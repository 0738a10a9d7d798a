package t7;

import androidx.camera.core.impl.utils.b_2;

import adapters.ShListAdapter;
import p7.CompetitionListAdapter;

/**
 * The last guesses tab (correct guesses once the match is over).
 */
public final class TeamsFragment extends CompetitionTabFragment {
    public final CompetitionListAdapter competitionListAdapter = new CompetitionListAdapter();

    @Override
    protected ShListAdapter adapter() {
        return competitionListAdapter;
    }

    @Override
    protected void load() {
        viewModel.pageThreeRemaining = 1;
        viewModel.pageThree.observe(getViewLifecycleOwner(), new b_2(this, 17));
        viewModel.loadLastGuesses(activity);
    }
}
