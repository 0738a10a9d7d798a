package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.like.likecard.likecard.activities.SearchProductsActivity;

import app.hub.SearchFragment;

/**
 * Merged text watchers; the case picks the owner. 1: the product search runs one second after the
 * last edit of a word of three letters or more (symbols stripped), and the suggestions close two
 * seconds later. 2 and 3: the search of the game's home and of
 * "my competitions" shows its clear button while it holds text, and an emptied search lists all
 * competitions again. 4: each change of the coupon search text searches again.
 */
public final class SearchTextChangeWatcher implements TextWatcher {
    private final Object owner;
    private final int caseIndex;

    public SearchTextChangeWatcher(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (caseIndex) {
            case 1: {
                SearchProductsActivity activity = (SearchProductsActivity) owner;
                activity.keyWord = s.toString().trim().replaceAll("[;!@#\'%^&*()_+\\-=~/?><\"]*", "");
                activity.searchTaskHandler.removeCallbacks(activity.searchTask);
                activity.suggestionTaskHandler.removeCallbacks(activity.suggestionTask);
                if (activity.keyWord.length() >= 3) {
                    activity.searchTaskHandler.postDelayed(activity.searchTask, 1000);
                    activity.suggestionTaskHandler.postDelayed(activity.suggestionTask, 3000);
                }
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) owner;
                fragment.binding.close.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0 && !fragment.viewModel.searchWord.isEmpty()) {
                    fragment.viewModel.searchWord = "";
                    fragment.viewModel.resetPaging();
                    fragment.viewModel.loadHome(fragment.activity);
                }
                return;
            }
            case 3: {
                MyCompetitionsFragment fragment = (MyCompetitionsFragment) owner;
                fragment.binding.close.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0 && !fragment.viewModel.searchWord.isEmpty()) {
                    fragment.viewModel.searchWord = "";
                    fragment.viewModel.resetPaging();
                    fragment.viewModel.loadMyCompetitions(fragment.activity);
                }
                return;
            }
            case 4: {
                SearchFragment fragment = (SearchFragment) owner;
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.viewModel.searchCoupons(fragment.homeActivity, s.toString().trim());
                return;
            }
            default:
        }
    }
}
