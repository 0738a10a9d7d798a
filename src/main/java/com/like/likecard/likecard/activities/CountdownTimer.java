package com.like.likecard.likecard.activities;

import android.os.CountDownTimer;
import android.view.View;

import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import java.util.Locale;

import app.home.HomeFragment;

/**
 * The app's countdowns, one per case: 1 the time to kickoff on the competition screen, 3 the time
 * to the next daily free guess on the game's home.
 */
public final class CountdownTimer extends CountDownTimer {
    public final Object owner;
    public final int caseIndex;

    public CountdownTimer(Object owner, long millis, int caseIndex) {
        super(millis, 1000L);
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    /** hh:mm:ss, days counted in the hours. */
    static String format(long millis) {
        long s = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public void onTick(long left) {
        switch (caseIndex) {
            case 1:
                ((CompetitionActivity) owner).binding.guessTime.setText(format(left));
                return;
            case 3: {
                HomeFragment fragment = (HomeFragment) owner;
                if (fragment.binding != null) fragment.binding.claimGuessText.setText(format(left));
                return;
            }
            default:
        }
    }

    @Override
    public void onFinish() {
        switch (caseIndex) {
            case 1: {
                CompetitionActivity activity = (CompetitionActivity) owner;
                activity.binding.layoutStating.setVisibility(View.GONE);
                return;
            }
            case 3: {
                HomeFragment fragment = (HomeFragment) owner;
                if (fragment.getActivity() != null) fragment.viewModel.loadClaim(fragment.activity);
                return;
            }
            default:
        }
    }
}
