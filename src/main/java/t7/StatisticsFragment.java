package t7;

import app.home.ScreenDataObserver;

import adapters.ShListAdapter;
import p7.StatisticAdapter;

/**
 * The statistics tab of the match.
 */
public final class StatisticsFragment extends CompetitionTabFragment {
    public final StatisticAdapter statisticAdapter = new StatisticAdapter();

    @Override
    protected ShListAdapter adapter() {
        return statisticAdapter;
    }

    @Override
    protected void load() {
        viewModel.statisticsSelectedIndex = 0;
        viewModel.highlights.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 19));
        viewModel.loadStatistics(activity);
    }
}
