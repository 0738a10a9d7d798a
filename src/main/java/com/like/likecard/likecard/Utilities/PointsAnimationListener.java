package com.like.likecard.likecard.Utilities;

import android.view.View;
import android.view.animation.Animation;

import app.callbacks.UserRepository;
import app.home.HomeFragment;

/**
 * The app's animation listeners, one per case. 2: once the free guess's points have slid in on
 * the game's home, they become the shown balance and the user is loaded again.
 */
public final class PointsAnimationListener implements Animation.AnimationListener {
    public final Object owner;
    public final int caseIndex;

    public PointsAnimationListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (caseIndex) {
            case 2: {
                HomeFragment fragment = (HomeFragment) owner;
                fragment.binding.points.setText(fragment.binding.points2.getText());
                fragment.binding.points2.setVisibility(View.INVISIBLE);
                if (fragment.getActivity() != null) UserRepository.INSTANCE.loadUser(fragment.activity, fragment);
                return;
            }
            default:
        }
    }
}
