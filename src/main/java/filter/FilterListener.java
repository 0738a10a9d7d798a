package filter;

import java.util.List;

/**
 * Receives the leagues and teams picked in the filter dialog.
 */
public interface FilterListener {
    void applyFilters(List leagues, List teams);
}
