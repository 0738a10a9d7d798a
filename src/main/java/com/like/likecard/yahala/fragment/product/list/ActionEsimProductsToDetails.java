/*
 * Describes the navigation action from the eSIM product list to the product details destination,
 * carrying a product id and an iccid. The constructor stores both values in the arguments map,
 * getArguments copies them into a Bundle as strings under the same keys, and getActionId supplies
 * the action id from R. equals and hashCode read the same two entries, so instances compare as
 * values.
 */
package com.like.likecard.yahala.fragment.product.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.like.likecard.R;

import java.util.HashMap;

public final class ActionEsimProductsToDetails implements NavDirections {
    /**
     * Always holds both keys after construction, but the values may be null because the
     * constructor does not check them. The map is public and mutable, so its contents can change
     * later.
     */
    public final HashMap arguments = new HashMap();

    public ActionEsimProductsToDetails(String productId, String iccid) {
        this.arguments.put("product_id", productId);
        this.arguments.put("iccid", iccid);
    }

    public final String getIccid() {
        return (String) this.arguments.get("iccid");
    }

    public final String getProductId() {
        return (String) this.arguments.get("product_id");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_lcEsimProductsFragment_to_lcEsimProductDetailsFragment;
    }

    /**
     * Each key is copied only if present, so an entry removed from the map is left out of the
     * Bundle, while a null value is still written as a null string.
     */
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("product_id")) {
            bundle.putString("product_id", (String) map.get("product_id"));
        }
        if (map.containsKey("iccid")) {
            bundle.putString("iccid", (String) map.get("iccid"));
        }
        return bundle;
    }

    /**
     * Two actions are equal when they agree on whether each key is present and on its value, with
     * two nulls counting as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionEsimProductsToDetails actionEsimProductsToDetails = (ActionEsimProductsToDetails) obj;
        HashMap map = this.arguments;
        boolean hasProductId = map.containsKey("product_id");
        HashMap otherArguments = actionEsimProductsToDetails.arguments;
        if (hasProductId != otherArguments.containsKey("product_id")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(actionEsimProductsToDetails.getProductId()) : actionEsimProductsToDetails.getProductId() != null) {
            return false;
        }
        if (map.containsKey("iccid") != otherArguments.containsKey("iccid")) {
            return false;
        }
        return getIccid() == null ? actionEsimProductsToDetails.getIccid() == null : getIccid().equals(actionEsimProductsToDetails.getIccid());
    }

    /**
     * Both strings feed in, each null counted as 0, together with the action id, so equal
     * arguments give equal inputs to ConcatHelpers.hashStep.
     */
    @Override
    public final int hashCode() {
        return app.util.ConcatHelpers.hashStep(((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31, getIccid() != null ? getIccid().hashCode() : 0, 31, R.id.action_lcEsimProductsFragment_to_lcEsimProductDetailsFragment);
    }

    @Override
    public final String toString() {
        return "ActionLcEsimProductsFragmentToLcEsimProductDetailsFragment(actionId=2131361998){productId=" + getProductId() + ", iccid=" + getIccid() + "}";
    }
}
