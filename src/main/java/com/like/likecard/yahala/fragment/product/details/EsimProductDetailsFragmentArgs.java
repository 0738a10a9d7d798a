/*
 * Holds the arguments of the eSIM product details screen: a required non-null product_id and a
 * required but nullable iccid. They are read in from a Bundle or a SavedStateHandle, stored in one
 * map, and written back out to either form by toBundle and toSavedStateHandle. Both constructors
 * are private, so outside this class the two static readers are the only way to get an instance,
 * and each instance they return holds both keys.
 */
package com.like.likecard.yahala.fragment.product.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EsimProductDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EsimProductDetailsFragmentArgs() {
  }

  /**
   * Copies the entries of the given map into this instance's own map, so later changes to the
   * passed map do not reach it.
   */
  private EsimProductDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EsimProductDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EsimProductDetailsFragmentArgs __result = new EsimProductDetailsFragmentArgs();
    // Set before reading, so the Bundle unpacks its values with this class's loader.
    bundle.setClassLoader(EsimProductDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product_id")) {
      String productId;
      productId = bundle.getString("product_id");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_id", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
    }
    // The iccid key must exist, but its value may be null, since no null check follows; a Bundle
    // holding iccid as null yields an instance whose getIccid returns null, while a missing key
    // throws.
    if (bundle.containsKey("iccid")) {
      String iccid;
      iccid = bundle.getString("iccid");
      __result.arguments.put("iccid", iccid);
    } else {
      throw new IllegalArgumentException("Required argument \"iccid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EsimProductDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EsimProductDetailsFragmentArgs __result = new EsimProductDetailsFragmentArgs();
    // Applies the same rules as fromBundle but reads from the handle, with no class loader step;
    // the cast throws ClassCastException if a stored value is not a String.
    if (savedStateHandle.contains("product_id")) {
      String productId;
      productId = (String) savedStateHandle.get("product_id");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_id", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("iccid")) {
      String iccid;
      iccid = (String) savedStateHandle.get("iccid");
      __result.arguments.put("iccid", iccid);
    } else {
      throw new IllegalArgumentException("Required argument \"iccid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductId() {
    return (String) arguments.get("product_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getIccid() {
    return (String) arguments.get("iccid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an instance read by fromBundle writes both keys
    // back, including an iccid of null.
    if (arguments.containsKey("product_id")) {
      String productId = (String) arguments.get("product_id");
      __result.putString("product_id", productId);
    }
    if (arguments.containsKey("iccid")) {
      String iccid = (String) arguments.get("iccid");
      __result.putString("iccid", iccid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle rather than changing an existing one, so the caller gets state it can
    // hand on separately.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("product_id")) {
      String productId = (String) arguments.get("product_id");
      __result.set("product_id", productId);
    }
    if (arguments.containsKey("iccid")) {
      String iccid = (String) arguments.get("iccid");
      __result.set("iccid", iccid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EsimProductDetailsFragmentArgs that = (EsimProductDetailsFragmentArgs) object;
    if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    // As with product_id, presence is compared before the value, so an iccid stored as null does
    // not equal an absent iccid key.
    if (arguments.containsKey("iccid") != that.arguments.containsKey("iccid")) {
      return false;
    }
    if (getIccid() != null ? !getIccid().equals(that.getIccid()) : that.getIccid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getProductId() != null ? getProductId().hashCode() : 0);
    // With product "p" (hash 112) and a null iccid, the result is 31*1+112=143, then
    // 143*31+0=4433.
    __result = 31 * __result + (getIccid() != null ? getIccid().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "EsimProductDetailsFragmentArgs{"
        + "productId=" + getProductId()
        + ", iccid=" + getIccid()
        + "}";
  }
}
