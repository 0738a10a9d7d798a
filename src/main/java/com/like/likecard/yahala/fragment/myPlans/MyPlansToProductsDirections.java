/*
 * Describes navigation from the my-plans screen to the products screen, carrying category id, ISO,
 * sub name and ICCID as strings. The constructor stores all four in a map. getArguments copies the
 * present keys into a new Bundle for the navigation component, and getActionId names the
 * navigation action. equals compares the four values, and hashCode also folds in the action id.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.like.likecard.R;

import java.util.HashMap;

public final class MyPlansToProductsDirections implements NavDirections {
   /**
    * The keys are the Bundle names written by getArguments: catId, iso, sub_name and iccid.
    */
   public final HashMap arguments = new HashMap();

   /**
    * All four keys are always put, even when a value is null, because no checks are made here.
    */
   public MyPlansToProductsDirections(String catId, String iso, String subName, String iccid) {
      this.arguments.put("catId", catId);
      this.arguments.put("iso", iso);
      this.arguments.put("sub_name", subName);
      this.arguments.put("iccid", iccid);
   }

   @NonNull
   public String getCatId() {
      return (String)this.arguments.get("catId");
   }

   @NonNull
   public String getIso() {
      return (String)this.arguments.get("iso");
   }

   @NonNull
   public String getSubName() {
      return (String)this.arguments.get("sub_name");
   }

   @NonNull
   public String getIccid() {
      return (String)this.arguments.get("iccid");
   }

   /**
    * Equal means the same class, the same key presence and equal values for each key, with null
    * matching null. The action id is not compared because it is the same for every instance.
    */
   public boolean equals(Object object) {
      if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MyPlansToProductsDirections that = (MyPlansToProductsDirections) object;
			if (this.arguments.containsKey("catId") != that.arguments.containsKey("catId")) {
				return false;
			} else if (this.getCatId() != null ? !this.getCatId().equals(that.getCatId()) : that.getCatId() != null) {
				return false;
			} else if (this.arguments.containsKey("iso") != that.arguments.containsKey("iso")) {
				return false;
			} else if (this.getIso() != null ? !this.getIso().equals(that.getIso()) : that.getIso() != null) {
				return false;
			} else if (this.arguments.containsKey("sub_name") != that.arguments.containsKey("sub_name")) {
				return false;
			} else if (this.getSubName() != null ? !this.getSubName().equals(that.getSubName()) : that.getSubName() != null) {
				return false;
			} else if (this.arguments.containsKey("iccid") != that.arguments.containsKey("iccid")) {
				return false;
			} else {
				return this.getIccid() != null ? this.getIccid().equals(that.getIccid()) : that.getIccid() == null;
			}
		} else {
			return false;
		}
   }

   /**
    * Starts at 1, folds each value with 31 (null counts as 0), then adds the action id. Every
    * instance has the same action id, so equal instances still hash alike.
    */
   public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getCatId() != null ? this.getCatId().hashCode() : 0);
      result = 31 * result + (this.getIso() != null ? this.getIso().hashCode() : 0);
      result = 31 * result + (this.getSubName() != null ? this.getSubName().hashCode() : 0);
      result = 31 * result + (this.getIccid() != null ? this.getIccid().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
   }
   public String toString() {
      // The action id in this text is literal, not read from getActionId.
      return "ActionLcEsimMyPlansFragmentToLcEsimProductsFragment(actionId=2131361990){catId=" + this.getCatId() + ", iso=" + this.getIso() + ", subName=" + this.getSubName() + ", iccid=" + this.getIccid() + "}";
   }

   @NonNull
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written. Since the constructor always puts all four, all
      // four always appear, possibly as null.
      if (arguments.containsKey("catId")) {
          String catId = (String) arguments.get("catId");
          __result.putString("catId", catId);
      }
      if (arguments.containsKey("iso")) {
          String iso = (String) arguments.get("iso");
          __result.putString("iso", iso);
      }
      if (arguments.containsKey("sub_name")) {
          String subName = (String) arguments.get("sub_name");
          __result.putString("sub_name", subName);
      }
      if (arguments.containsKey("iccid")) {
          String iccid = (String) arguments.get("iccid");
          __result.putString("iccid", iccid);
      }
      return __result;
   }

   /**
    * Resource id of the navigation action that the NavController follows with these arguments.
    */
   public int getActionId() {
      return R.id.action_lcEsimMyPlansFragment_to_lcEsimProductsFragment;
   }
}
