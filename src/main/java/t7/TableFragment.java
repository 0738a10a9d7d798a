package t7;

import androidx.camera.core.impl.utils.b_2;

import adapters.ShListAdapter;
import p7.ScoresAdapter;

/**
 * The statistics tab of the match.
 */
public final class TableFragment extends CompetitionTabFragment {
    public final ScoresAdapter scoresAdapter = new ScoresAdapter();

    @Override
    protected ShListAdapter adapter() {
        return scoresAdapter;
    }

    @Override
    protected void load() {
        viewModel.tableSelectedIndex = 0;
        viewModel.highlights.observe(getViewLifecycleOwner(), new b_2(this, 19));
        viewModel.loadStatistics(activity);
    }
}
