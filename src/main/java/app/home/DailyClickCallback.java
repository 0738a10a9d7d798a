package app.home;

import home.RefreshTarget;

/**
 * The daily free guess taken from the home screen; its answer animates the fragment's points.
 */
public final class DailyClickCallback implements RefreshTarget {
    public final HomeFragment fragment;

    public DailyClickCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
