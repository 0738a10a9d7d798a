/*
 * Reads the four required string navigation arguments of the eSIM bottom sheet out of a Bundle and
 * keeps them in a map. fromBundle checks plan_id, plan_data, plan_duration and plan_price in that
 * order. It throws IllegalArgumentException at the first key that is absent or holds null. When
 * all four pass, it returns an instance that holds exactly those four entries. The getters cast
 * the map entries back to String, and equals, hashCode and toString work on the same four values.
 */
package com.like.likecard.yahala.fragment.myEsim;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class MyEsimsBottomSheetFragmentArgs implements NavArgs {
   /**
    * Map keyed by argument name. It is public and mutable, so entries put here directly skip the
    * null checks done in fromBundle.
    */
   public final HashMap arguments = new HashMap();

   @NonNull
   public static MyEsimsBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
      MyEsimsBottomSheetFragmentArgs __result = new MyEsimsBottomSheetFragmentArgs();
      bundle.setClassLoader(MyEsimsBottomSheetFragmentArgs.class.getClassLoader());
      // The checks run in a fixed order, so the first failing key decides the message: a bundle
      // lacking both plan_data and plan_price reports plan_data.
      if (bundle.containsKey("plan_id")) {
         String planId;
         planId = bundle.getString("plan_id");
         // A key that is present but maps to null is rejected with its own message, separate from
         // the missing-key case.
         if (planId == null) {
            throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
         } else {
            __result.arguments.put("plan_id", planId);
            if (bundle.containsKey("plan_data")) {
               String planData;
               planData = bundle.getString("plan_data");
               if (planData == null) {
                  throw new IllegalArgumentException("Argument \"plan_data\" is marked as non-null but was passed a null value.");
               } else {
                  __result.arguments.put("plan_data", planData);
                  if (bundle.containsKey("plan_duration")) {
                     String planDuration;
                     planDuration = bundle.getString("plan_duration");
                     if (planDuration == null) {
                        throw new IllegalArgumentException("Argument \"plan_duration\" is marked as non-null but was passed a null value.");
                     } else {
                        __result.arguments.put("plan_duration", planDuration);
                        if (bundle.containsKey("plan_price")) {
                           String planPrice;
                           planPrice = bundle.getString("plan_price");
                           if (planPrice == null) {
                              throw new IllegalArgumentException("Argument \"plan_price\" is marked as non-null but was passed a null value.");
                           } else {
                              __result.arguments.put("plan_price", planPrice);
                              // The method only returns here, after all four keys have passed, so
                              // no partially filled result ever leaves fromBundle.
                              return __result;
                           }
                        } else {
                           throw new IllegalArgumentException("Required argument \"plan_price\" is missing and does not have an android:defaultValue");
                        }
                     }
                  } else {
                     throw new IllegalArgumentException("Required argument \"plan_duration\" is missing and does not have an android:defaultValue");
                  }
               }
            } else {
               throw new IllegalArgumentException("Required argument \"plan_data\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"plan_id\" is missing and does not have an android:defaultValue");
      }
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public String getPlanId() {
      // The value is only non-null if the instance came from fromBundle or the map was filled by
      // hand; the cast fails if something other than a String was stored.
      return (String) arguments.get("plan_id");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public String getPlanData() {
      return (String) arguments.get("plan_data");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public String getPlanDuration() {
      return (String) arguments.get("plan_duration");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public String getPlanPrice() {
      return (String) arguments.get("plan_price");
   }

   /**
    * Compares the keys in turn: both instances must have or both lack each key, and the values
    * must match, with null matching null. The first difference returns false.
    */
   @SuppressWarnings("unchecked")
   @Override
   public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MyEsimsBottomSheetFragmentArgs that = (MyEsimsBottomSheetFragmentArgs) object;
      // containsKey is compared separately because get alone cannot tell an absent key from one
      // mapped to null.
      if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
          return false;
      }
      if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
          return false;
      }
      if (arguments.containsKey("plan_data") != that.arguments.containsKey("plan_data")) {
          return false;
      }
      if (getPlanData() != null ? !getPlanData().equals(that.getPlanData()) : that.getPlanData() != null) {
          return false;
      }
      if (arguments.containsKey("plan_duration") != that.arguments.containsKey("plan_duration")) {
          return false;
      }
      if (getPlanDuration() != null ? !getPlanDuration().equals(that.getPlanDuration()) : that.getPlanDuration() != null) {
          return false;
      }
      if (arguments.containsKey("plan_price") != that.arguments.containsKey("plan_price")) {
          return false;
      }
      if (getPlanPrice() != null ? !getPlanPrice().equals(that.getPlanPrice()) : that.getPlanPrice() != null) {
          return false;
      }
      return true;
   }

   /**
    * Folds the four values with the usual multiplier 31, counting null as 0. Key presence is not
    * hashed, which still keeps equal instances hashing alike.
    */
   @Override
   public int hashCode() {
      int result = 1;
      result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
      result = 31 * result + (getPlanData() != null ? getPlanData().hashCode() : 0);
      result = 31 * result + (getPlanDuration() != null ? getPlanDuration().hashCode() : 0);
      result = 31 * result + (getPlanPrice() != null ? getPlanPrice().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Absent or null values print as null.
      return "MyEsimsBottomSheetFragmentArgs{"
          + "planId=" + getPlanId()
          + ", planData=" + getPlanData()
          + ", planDuration=" + getPlanDuration()
          + ", planPrice=" + getPlanPrice()
          + "}";
   }
}
