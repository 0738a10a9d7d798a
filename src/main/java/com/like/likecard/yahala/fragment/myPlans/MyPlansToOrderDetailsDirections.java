package com.like.likecard.yahala.fragment.myPlans;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.like.likecard.R;

/** Safe-Args action from my eSIM plans to one plan's details (not opened from the order history). */
public final class MyPlansToOrderDetailsDirections implements NavDirections {
    private final String myPlanId;

    public MyPlansToOrderDetailsDirections(String myPlanId) {
        this.myPlanId = myPlanId;
    }

    @Override
    public int getActionId() {
        return R.id.action_lcEsimMyPlansFragment_to_myPlanDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("my_plan_id", myPlanId);
        bundle.putBoolean("fromOrder", false);
        return bundle;
    }
}
