/*
 * Builds the navigation request that carries a plan id and a fromOrder flag from the checkout
 * bottom sheet to the plan details screen. The static factory creates the action, the setters can
 * replace either value later, and the navigation component reads getActionId for the destination
 * and getArguments for the Bundle it hands over. Values are kept in a map under the same keys that
 * are later written into the Bundle.
 */
package com.like.likecard.yahala.fragment.product.details;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.like.likecard.R;

import java.util.HashMap;

public class CheckOutBottomSheetDirections {
  /**
   * The private constructor keeps this holder of the static factory from being instantiated.
   */
  private CheckOutBottomSheetDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionCheckOutBottomSheetToMyPlanDetailsFragment actionCheckOutBottomSheetToMyPlanDetailsFragment(
      @NonNull String myPlanId, boolean fromOrder) {
    return new ActionCheckOutBottomSheetToMyPlanDetailsFragment(myPlanId, fromOrder);
  }

  public static class ActionCheckOutBottomSheetToMyPlanDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored here, so every instance has my_plan_id and fromOrder present, and a
     * null id throws instead of being stored.
     */
    private ActionCheckOutBottomSheetToMyPlanDetailsFragment(@NonNull String myPlanId,
        boolean fromOrder) {
      if (myPlanId == null) {
        throw new IllegalArgumentException("Argument \"my_plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("my_plan_id", myPlanId);
      this.arguments.put("fromOrder", fromOrder);
    }

    @NonNull
    public ActionCheckOutBottomSheetToMyPlanDetailsFragment setMyPlanId(@NonNull String myPlanId) {
      if (myPlanId == null) {
        throw new IllegalArgumentException("Argument \"my_plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("my_plan_id", myPlanId);
      return this;
    }

    @NonNull
    public ActionCheckOutBottomSheetToMyPlanDetailsFragment setFromOrder(boolean fromOrder) {
      // The boolean is boxed into the map as a Boolean, replacing the earlier value under the same
      // key.
      this.arguments.put("fromOrder", fromOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("my_plan_id")) {
        String myPlanId = (String) arguments.get("my_plan_id");
        __result.putString("my_plan_id", myPlanId);
      }
      if (arguments.containsKey("fromOrder")) {
        // The cast unboxes the stored Boolean; the constructor always stores one and setFromOrder
        // only replaces it, so this key never holds null.
        boolean fromOrder = (boolean) arguments.get("fromOrder");
        __result.putBoolean("fromOrder", fromOrder);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is the same for every instance, yet equals and hashCode still fold it in alongside
      // the two arguments.
      return R.id.action_checkOutBottomSheet_to_myPlanDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMyPlanId() {
      return (String) arguments.get("my_plan_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOrder() {
      return (boolean) arguments.get("fromOrder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckOutBottomSheetToMyPlanDetailsFragment that = (ActionCheckOutBottomSheetToMyPlanDetailsFragment) object;
      if (arguments.containsKey("my_plan_id") != that.arguments.containsKey("my_plan_id")) {
        return false;
      }
      if (getMyPlanId() != null ? !getMyPlanId().equals(that.getMyPlanId()) : that.getMyPlanId() != null) {
        return false;
      }
      if (arguments.containsKey("fromOrder") != that.arguments.containsKey("fromOrder")) {
        return false;
      }
      // The booleans are compared after unboxing, and the presence check above ensures that both
      // sides hold the key.
      if (getFromOrder() != that.getFromOrder()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getMyPlanId() != null ? getMyPlanId().hashCode() : 0);
      // true adds 1 and false adds 0; for example, an id "a" (hash 97) with fromOrder true gives
      // 31+97=128, then 128*31+1=3969, then 3969*31=123039, to which the action id is added.
      __result = 31 * __result + (getFromOrder() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionCheckOutBottomSheetToMyPlanDetailsFragment(actionId=" + getActionId() + "){"
          + "myPlanId=" + getMyPlanId()
          + ", fromOrder=" + getFromOrder()
          + "}";
    }
  }
}
