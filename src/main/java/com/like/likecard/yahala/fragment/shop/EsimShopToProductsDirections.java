package com.like.likecard.yahala.fragment.shop;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.like.likecard.R;

import java.util.HashMap;

public final class EsimShopToProductsDirections implements NavDirections {
    /**
     * The map keys are also the Bundle keys that getArguments writes, so a key renamed here must
     * be renamed in both places.
     */
    public final HashMap arguments;

    public EsimShopToProductsDirections(String catId, String iso, String subName) {
        this.arguments = new HashMap();
        this.arguments.put("catId", catId);
        this.arguments.put("iso", iso);
        this.arguments.put("sub_name", subName);
        // iccid is stored explicitly as null so that containsKey is true for it. getArguments
        // therefore writes a null string under "iccid" rather than leaving the key out.
        this.arguments.put("iccid", null);
    }

    public final String getCatId() {
        return (String) this.arguments.get("catId");
    }

    public final String getIccid() {
        return (String) this.arguments.get("iccid");
    }

    public final String getIso() {
        return (String) this.arguments.get("iso");
    }

    public final String getSubName() {
        return (String) this.arguments.get("sub_name");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EsimShopToProductsDirections.class != object.getClass()) {
            return false;
        }
        EsimShopToProductsDirections lcEsimShopFragmentToLcEsimProductsFragment = (EsimShopToProductsDirections) object;
        // The constructor puts all four keys, so these containsKey checks always agree between two
        // instances, and the value comparisons decide the result.
        if (this.arguments.containsKey("catId") != lcEsimShopFragmentToLcEsimProductsFragment.arguments.containsKey("catId")) {
            return false;
        }
        // This is a null-safe comparison: two nulls count as equal, while a null against a value
        // does not.
        if (getCatId() == null ? lcEsimShopFragmentToLcEsimProductsFragment.getCatId() != null : !getCatId().equals(lcEsimShopFragmentToLcEsimProductsFragment.getCatId())) {
            return false;
        }
        if (this.arguments.containsKey("iso") != lcEsimShopFragmentToLcEsimProductsFragment.arguments.containsKey("iso")) {
            return false;
        }
        if (getIso() == null ? lcEsimShopFragmentToLcEsimProductsFragment.getIso() != null : !getIso().equals(lcEsimShopFragmentToLcEsimProductsFragment.getIso())) {
            return false;
        }
        if (this.arguments.containsKey("sub_name") != lcEsimShopFragmentToLcEsimProductsFragment.arguments.containsKey("sub_name")) {
            return false;
        }
        if (getSubName() == null ? lcEsimShopFragmentToLcEsimProductsFragment.getSubName() != null : !getSubName().equals(lcEsimShopFragmentToLcEsimProductsFragment.getSubName())) {
            return false;
        }
        if (this.arguments.containsKey("iccid") != lcEsimShopFragmentToLcEsimProductsFragment.arguments.containsKey("iccid")) {
            return false;
        }
        return getIccid() == null ? lcEsimShopFragmentToLcEsimProductsFragment.getIccid() == null : getIccid().equals(lcEsimShopFragmentToLcEsimProductsFragment.getIccid());
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every key is present, so the Bundle always holds four entries, and iccid among them is
        // null.
        if (this.arguments.containsKey("catId")) {
            bundle.putString("catId", (String) this.arguments.get("catId"));
        }
        if (this.arguments.containsKey("iso")) {
            bundle.putString("iso", (String) this.arguments.get("iso"));
        }
        if (this.arguments.containsKey("sub_name")) {
            bundle.putString("sub_name", (String) this.arguments.get("sub_name"));
        }
        if (this.arguments.containsKey("iccid")) {
            bundle.putString("iccid", (String) this.arguments.get("iccid"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination with the action id added last. With all four
        // values null it gives 31, then 961, 29791, 923521 and 28629151, plus the action id.
        return (((((((((getCatId() != null ? getCatId().hashCode() : 0) + 31) * 31) + (getIso() != null ? getIso().hashCode() : 0)) * 31) + (getSubName() != null ? getSubName().hashCode() : 0)) * 31) + (getIccid() != null ? getIccid().hashCode() : 0)) * 31) + R.id.action_lcEsimShopFragment_to_lcEsimProductsFragment;
    }

    @Override
    public final String toString() {
        // This text is for debugging only. The number in it is a literal, and navigation uses
        // getActionId.
        return "ActionLcEsimShopFragmentToLcEsimProductsFragment(actionId=2131362001){catId=" + getCatId() + ", iso=" + getIso() + ", subName=" + getSubName() + ", iccid=" + getIccid() + "}";
    }

    @Override
    public final int getActionId() {
        // NavController looks this resource id up in the navigation graph to find the action to
        // run.
        return R.id.action_lcEsimShopFragment_to_lcEsimProductsFragment;
    }
}
