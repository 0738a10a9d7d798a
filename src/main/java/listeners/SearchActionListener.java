package listeners;

import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.likecard.activities.SearchProductsActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;

/**
 * 13: a confirmed search word (stripped of symbols, three letters at least) is searched and kept
 * among the last searches; the clear control shows while the bar is open and has searches.
 */
public final class SearchActionListener implements MaterialSearchBar.OnSearchActionListener {
    public final SearchProductsActivity activity;
    public final int kind;

    public SearchActionListener(SearchProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSearchStateChanged(boolean enabled) {
        activity.deleteSearches.setVisibility(enabled && !activity.searchBar.getLastSuggestions().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
        activity.deleteSearches.setVisibility(View.GONE);
        String word = text.toString().trim().replaceAll("[;!@#\'%^&*()_+\\-=~/?><\"]*", "");
        if (word.length() < 3) {
            Toast.makeText(activity, activity.getString(R.string.short_search), Toast.LENGTH_LONG).show();
            return;
        }
        activity.keyWord = word;
        ArrayList suggestions = new ArrayList(activity.searchBar.getLastSuggestions());
        if (!suggestions.contains(word)) suggestions.add(word);
        activity.searchBar.setLastSuggestions(suggestions);
        activity.searchTaskHandler.removeCallbacks(activity.searchTask);
        activity.reloadProducts(true);
        activity.searchBar.clearFocus();
    }

    @Override
    public void onButtonClicked(int buttonCode) {
    }
}
