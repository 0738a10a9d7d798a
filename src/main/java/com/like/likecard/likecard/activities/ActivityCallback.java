package com.like.likecard.likecard.activities;

import android.util.Log;

import com.hbb20.CountryCodePicker;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/**
 * The registration countries are loaded (18): the address's phone picker offers them, starting
 * from the edited address's number or the account's country.
 */
public final class ActivityCallback implements FailureCallback {
    public final UpsertAddressActivity activity;
    public final int kind;

    public ActivityCallback(UpsertAddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... values) {
        CountryCodePicker picker = activity.countryPicker;
        if (AppUtilities.isoCodes != null && AppUtilities.isoCodes.length() > 0) {
            picker.setCustomMasterCountries(AppUtilities.isoCodes.toString());
        }
        picker.registerCarrierNumberEditText(activity.mobileField);
        picker.setNumberAutoFormattingEnabled(false);
        picker.setOnCountryChangeListener(() -> activity.regCountry = AppUtilities.findCountryByCode(picker.getSelectedCountryCode()));
        activity.regCountry = LikeCardUtilities.getSavedRegCountry();
        String phone = activity.editingAddress != null ? activity.editingAddress.phone() : "";
        if (!phone.isEmpty() && AppUtilities.countries != null) {
            for (Object c : AppUtilities.countries) {
                if (phone.startsWith(((com.like.likecard.likecard.models.RegCountryItem) c).code())) {
                    activity.regCountry = (com.like.likecard.likecard.models.RegCountryItem) c;
                    phone = phone.substring(activity.regCountry.code().length());
                    break;
                }
            }
        }
        try {
            if (activity.regCountry != null) picker.setCountryForPhoneCode(Integer.parseInt(activity.regCountry.code()));
        } catch (Exception e) {
            Log.d(ActivityCallback.class.getSimpleName(), "Unexpected error", e);
        }
        activity.mobileField.setText(phone);
    }

    @Override
    public void onFailure(String... values) {
    }
}
