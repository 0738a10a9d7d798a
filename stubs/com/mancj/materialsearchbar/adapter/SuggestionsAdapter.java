/* Stand-in for the MaterialSearchBar widget's suggestion callbacks (the widget is not served). */
package com.mancj.materialsearchbar.adapter;

import android.view.View;

public final class SuggestionsAdapter {
    private SuggestionsAdapter() {
    }

    public interface OnItemViewClickListener {
        void OnItemClickListener(int position, View v);

        void OnItemDeleteListener(int position, View v);
    }
}
