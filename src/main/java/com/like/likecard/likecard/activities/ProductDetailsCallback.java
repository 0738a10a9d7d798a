package com.like.likecard.likecard.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import app.home.HomeFragment;
import app.home.MyCompetitionsFragment;

/**
 * The app's merged callbacks, one per case. 0: the card form's keyboard action goes to the next step. 1 and 2: the search key of the game's home and of
 * "my competitions" lists the competitions whose name holds the text.
 */
public final class ProductDetailsCallback implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int caseIndex;

    public ProductDetailsCallback(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseIndex) {
            case 0:
                // The card form: the keyboard's action moves on as the next button does.
                ((SubmitCreditCardActivity) owner).onNextClicked();
                return true;
            case 1: {
                HomeFragment fragment = (HomeFragment) owner;
                fragment.viewModel.searchWord = view.getText().toString().trim();
                fragment.viewModel.resetPaging();
                fragment.binding.swipeRefreshHome.setRefreshing(true);
                fragment.viewModel.loadHome(fragment.activity);
                return true;
            }
            case 2: {
                MyCompetitionsFragment fragment = (MyCompetitionsFragment) owner;
                fragment.viewModel.searchWord = view.getText().toString().trim();
                fragment.viewModel.resetPaging();
                fragment.binding.swipeRefresh.setRefreshing(true);
                fragment.viewModel.loadMyCompetitions(fragment.activity);
                return true;
            }
            default:
                return false;
        }
    }
}
