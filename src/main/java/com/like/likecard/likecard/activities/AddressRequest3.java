package com.like.likecard.likecard.activities;

import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.home.HomeFragment;
import callbacks.FailureCallback;

/**
 * The app's merged callbacks, one per case; host is the screen that made it. 28: the game session
 * is ready, so the game's home shows its tabs and opens the home tab.
 */
public final class AddressRequest3 implements FailureCallback {
    public final Object host;
    public final int caseIndex;

    public AddressRequest3(Object host, int caseIndex) {
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onSuccess(String... values) {
        switch (caseIndex) {
            case 28: {
                HomeActivity activity = (HomeActivity) host;
                activity.setupTabClicks();
                activity.selectTab(0, new HomeFragment());
                return;
            }
            default:
        }
    }

    @Override
    public void onFailure(String... values) {
        switch (caseIndex) {
            case 28:
                // Without a game session the home still opens, as for a guest.
                onSuccess(values);
                return;
            default:
        }
    }
}
