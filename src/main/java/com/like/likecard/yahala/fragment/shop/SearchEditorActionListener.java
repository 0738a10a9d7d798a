package com.like.likecard.yahala.fragment.shop;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.like.likecard.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other IME action is ignored here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = textView.getText().toString();
            SearchFragment searchFragment = this.fragment;
            // toString never returns null, so only the length check matters. Input made only of
            // spaces is not empty, so it is sent as a query.
            if (text == null || text.length() == 0) {
                searchFragment.getBinding().rvSubCategories.setVisibility(View.GONE);
                searchFragment.getBinding().vEmpty.llEmpty.setVisibility(View.VISIBLE);
                searchFragment.getBinding().vEmpty.tvEmptyText.setText(String.valueOf(searchFragment.getString(R.string.follow_a_search_yahala)));
            } else {
                ShopViewModel shopViewModel = (ShopViewModel) searchFragment.viewModel.getValue();
                String query = textView.getText().toString();
                // Loading is posted before the request so the results observer shows the loader
                // before any result arrives.
                shopViewModel.subCategorySearch.postLoading();
                shopViewModel.getSubCategorySearch(query);
            }
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling of it
        // still runs.
        return false;
    }
}
