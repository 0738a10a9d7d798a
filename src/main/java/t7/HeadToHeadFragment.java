package t7;

import app.home.ScreenDataObserver;

import adapters.ShListAdapter;
import p7.HeadToHeadAdapter;

/**
 * The head-to-head tab: earlier matches of the same two teams.
 */
public final class HeadToHeadFragment extends CompetitionTabFragment {
    public final HeadToHeadAdapter headToHeadAdapter = new HeadToHeadAdapter();

    @Override
    protected ShListAdapter adapter() {
        return headToHeadAdapter;
    }

    @Override
    protected void load() {
        viewModel.pageOneRemaining = 1;
        viewModel.pageOne.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 18));
        viewModel.loadHeadToHead(activity);
    }
}
