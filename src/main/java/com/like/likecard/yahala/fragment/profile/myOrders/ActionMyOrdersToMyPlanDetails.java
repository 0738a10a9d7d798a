/*
 * Describes the navigation action from the eSIM orders list to a plan's details, carrying the plan
 * id and a fromOrder flag. getArguments writes the id as a string and the flag as a boolean into a
 * Bundle, and equals and hashCode compare the same two entries.
 */
package com.like.likecard.yahala.fragment.profile.myOrders;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.like.likecard.R;

import java.util.HashMap;

public final class ActionMyOrdersToMyPlanDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMyOrdersToMyPlanDetails(String myPlanId) {
        this.arguments.put("my_plan_id", myPlanId);
        // fromOrder is always true for actions built by this constructor.
        this.arguments.put("fromOrder", Boolean.TRUE);
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if the fromOrder entry is
     * removed from the public map.
     */
    public final boolean getFromOrder() {
        return ((Boolean) this.arguments.get("fromOrder")).booleanValue();
    }

    public final String getMyPlanId() {
        return (String) this.arguments.get("my_plan_id");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_esimMyOrdersFragment_to_myPlanDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("my_plan_id")) {
            bundle.putString("my_plan_id", (String) map.get("my_plan_id"));
        }
        if (map.containsKey("fromOrder")) {
            bundle.putBoolean("fromOrder", ((Boolean) map.get("fromOrder")).booleanValue());
        }
        return bundle;
    }

    /**
     * Checks id presence, then the id value with two nulls counted as equal, then fromOrder
     * presence and value; any mismatch gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMyOrdersToMyPlanDetails actionMyOrdersToMyPlanDetails = (ActionMyOrdersToMyPlanDetails) obj;
        HashMap map = this.arguments;
        boolean hasMyPlanId = map.containsKey("my_plan_id");
        HashMap otherArguments = actionMyOrdersToMyPlanDetails.arguments;
        if (hasMyPlanId != otherArguments.containsKey("my_plan_id")) {
            return false;
        }
        if (getMyPlanId() != null ? getMyPlanId().equals(actionMyOrdersToMyPlanDetails.getMyPlanId()) : actionMyOrdersToMyPlanDetails.getMyPlanId() == null) {
            return map.containsKey("fromOrder") == otherArguments.containsKey("fromOrder") && getFromOrder() == actionMyOrdersToMyPlanDetails.getFromOrder();
        }
        return false;
    }

    /**
     * A null id counts as 0, so with fromOrder true the part before the final constant is
     * (31*31+1)*31 = 29822.
     */
    @Override
    public final int hashCode() {
        return ((((getMyPlanId() != null ? getMyPlanId().hashCode() : 0) + 31) * 31) + (getFromOrder() ? 1 : 0)) * 31 + 2131361988;
    }

    @Override
    public final String toString() {
        return "ActionEsimMyOrdersFragmentToMyPlanDetailsFragment(actionId=2131361988){myPlanId=" + getMyPlanId() + ", fromOrder=" + getFromOrder() + "}";
    }
}
