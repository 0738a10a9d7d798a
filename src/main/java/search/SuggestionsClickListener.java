package search;

import android.view.View;

import com.like.likecard.likecard.activities.SearchProductsActivity;
import com.mancj.materialsearchbar.adapter.SuggestionsAdapter;

import java.util.ArrayList;

/** 13: a tapped last search is searched again; a deleted one leaves the list. */
public final class SuggestionsClickListener implements SuggestionsAdapter.OnItemViewClickListener {
    public final SearchProductsActivity activity;
    public final int kind;

    public SuggestionsClickListener(SearchProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void OnItemClickListener(int position, View v) {
        String word = String.valueOf(activity.searchBar.getLastSuggestions().get(position));
        activity.searchBar.setText(word);
        activity.searchBar.clearFocus();
    }

    @Override
    public void OnItemDeleteListener(int position, View v) {
        ArrayList suggestions = new ArrayList(activity.searchBar.getLastSuggestions());
        suggestions.remove(position);
        activity.searchBar.setLastSuggestions(suggestions);
    }
}
