/*
 * Stand-in for the page-indicator library's scroll listener (renamed in the app): as the attached
 * list scrolls, the dot of its first visible page is highlighted.
 */
package indicator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arindicatorview.ARIndicatorView;

public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    private final ARIndicatorView indicator;

    public IndicatorScrollListener(ARIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (first >= 0) indicator.setSelectedPosition(first);
        }
    }
}
