/*
 * Rebuilds the eSIM product list screen's four navigation arguments (catId, iso, sub_name, iccid)
 * from a Bundle and exposes them through getters. fromBundle is the only code shown that fills the
 * map: it reads the keys in a fixed order and stops at the first missing or invalid one, reporting
 * it and returning null. equals, hashCode and toString all walk the same four entries in that
 * order.
 */
package com.like.likecard.yahala.fragment.product.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import errors.ErrorReporter;

public final class EsimProductsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Every key must be present, and iso and sub_name must also be non-null, while catId and iccid
     * accept null. For example, a Bundle with catId and iso but no sub_name stores two entries,
     * reports the missing sub_name and returns null, so callers must handle a null result whenever
     * ErrorReporter.report returns.
     */
    @NonNull
    public static EsimProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EsimProductsFragmentArgs esimProductsFragmentArgs = new EsimProductsFragmentArgs();
        // The class loader is set before any get call, so the Bundle unparcels its values with
        // this class's loader.
        bundle.setClassLoader(EsimProductsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("catId")) {
            // catId is stored even when its value is null.
            String catId = bundle.getString("catId");
            HashMap map = esimProductsFragmentArgs.arguments;
            map.put("catId", catId);
            if (bundle.containsKey("iso")) {
                String iso = bundle.getString("iso");
                if (iso != null) {
                    map.put("iso", iso);
                    if (bundle.containsKey("sub_name")) {
                        String subName = bundle.getString("sub_name");
                        if (subName != null) {
                            map.put("sub_name", subName);
                            if (bundle.containsKey("iccid")) {
                                // Reaching this line is the only success path; iccid is stored
                                // even if its value is null.
                                map.put("iccid", bundle.getString("iccid"));
                                return esimProductsFragmentArgs;
                            }
                            ErrorReporter.report("Required argument \"iccid\" is missing and does not have an android:defaultValue");
                        } else {
                            ErrorReporter.report("Argument \"sub_name\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        ErrorReporter.report("Required argument \"sub_name\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    ErrorReporter.report("Argument \"iso\" is marked as non-null but was passed a null value.");
                }
            } else {
                ErrorReporter.report("Required argument \"iso\" is missing and does not have an android:defaultValue");
            }
        } else {
            ErrorReporter.report("Required argument \"catId\" is missing and does not have an android:defaultValue");
        }
        // Reached after any reported failure; the partly filled instance is discarded.
        return null;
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

    /**
     * Compares each key's presence and then its value, null-safe, in the order catId, iso,
     * sub_name, iccid; the first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EsimProductsFragmentArgs esimProductsFragmentArgs = (EsimProductsFragmentArgs) obj;
        HashMap map = this.arguments;
        boolean hasCatId = map.containsKey("catId");
        HashMap otherArguments = esimProductsFragmentArgs.arguments;
        if (hasCatId != otherArguments.containsKey("catId")) {
            return false;
        }
        if (getCatId() != null ? !getCatId().equals(esimProductsFragmentArgs.getCatId()) : esimProductsFragmentArgs.getCatId() != null) {
            return false;
        }
        if (map.containsKey("iso") != otherArguments.containsKey("iso")) {
            return false;
        }
        if (getIso() != null ? !getIso().equals(esimProductsFragmentArgs.getIso()) : esimProductsFragmentArgs.getIso() != null) {
            return false;
        }
        if (map.containsKey("sub_name") != otherArguments.containsKey("sub_name")) {
            return false;
        }
        if (getSubName() != null ? !getSubName().equals(esimProductsFragmentArgs.getSubName()) : esimProductsFragmentArgs.getSubName() != null) {
            return false;
        }
        if (map.containsKey("iccid") != otherArguments.containsKey("iccid")) {
            return false;
        }
        return getIccid() == null ? esimProductsFragmentArgs.getIccid() == null : getIccid().equals(esimProductsFragmentArgs.getIccid());
    }

    /**
     * Absent keys and null values both count as 0, so with all four null the result is 31*31*31*31
     * = 923521. Each string's hashCode is added at its step before the next multiply by 31.
     */
    @Override
    public final int hashCode() {
        return ((((((getCatId() != null ? getCatId().hashCode() : 0) + 31) * 31) + (getIso() != null ? getIso().hashCode() : 0)) * 31) + (getSubName() != null ? getSubName().hashCode() : 0)) * 31 + (getIccid() != null ? getIccid().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EsimProductsFragmentArgs{catId=" + getCatId() + ", iso=" + getIso() + ", subName=" + getSubName() + ", iccid=" + getIccid() + "}";
    }
}
