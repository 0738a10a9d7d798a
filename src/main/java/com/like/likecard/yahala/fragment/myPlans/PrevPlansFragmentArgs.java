/*
 * Rebuilds two required navigation string arguments, iccid and orderId, from a Bundle into a
 * key-to-value map and exposes them through typed getters. fromBundle is the only method here that
 * fills the map, so it must run before getIccid or getOrderId can return anything but null.
 * equals, hashCode and toString all read through those same getters, so they agree on what the map
 * holds.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PrevPlansFragmentArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();
  @NonNull
  public static PrevPlansFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrevPlansFragmentArgs __result = new PrevPlansFragmentArgs();
    // Set before the first read, because the Bundle uses this loader when it unpacks its stored
    // values.
    bundle.setClassLoader(PrevPlansFragmentArgs.class.getClassLoader());
    // Both arguments are required and non-null: a missing key and a key holding null each throw
    // IllegalArgumentException, so an instance returned here always holds two non-null strings.
    if (bundle.containsKey("iccid")) {
      String iccid;
      iccid = bundle.getString("iccid");
      if (iccid == null) {
        throw new IllegalArgumentException("Argument \"iccid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iccid", iccid);
    } else {
      throw new IllegalArgumentException("Required argument \"iccid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getIccid() {
    return (String) arguments.get("iccid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrevPlansFragmentArgs that = (PrevPlansFragmentArgs) object;
    // Key presence is compared before the value, so a map with iccid stored as null and a map
    // without that key are unequal even though both getters return null.
    if (arguments.containsKey("iccid") != that.arguments.containsKey("iccid")) {
      return false;
    }
    if (getIccid() != null ? !getIccid().equals(that.getIccid()) : that.getIccid() != null) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // Starts from 1 and folds each value with the multiplier 31, with a null value adding 0, so
    // any two instances that are equal give the same hash.
    __result = 31 * __result + (getIccid() != null ? getIccid().hashCode() : 0);
    __result = 31 * __result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "PrevPlansFragmentArgs{"
        + "iccid=" + getIccid()
        + ", orderId=" + getOrderId()
        + "}";
  }
}
