/*
 * Records the page the ViewPager lands on in the activity's currentPage field; scroll progress and
 * scroll-state changes are ignored.
 */
package com.like.likecard.likecard.activities;

import androidx.viewpager.widget.ViewPager;

public final class GuessWinPageListener implements ViewPager.OnPageChangeListener {
    public final GuessWinActivity activity;

    public GuessWinPageListener(GuessWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        this.activity.currentPage = position;
    }
}
