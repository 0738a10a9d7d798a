package com.like.likecard.likecard.activities;

import android.view.View;

import com.hbb20.CountryCodePicker;

/** The top-up country changes: the chosen country follows the picker and the old products go. */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener, CountryCodePicker.FailureListener {
    public final TopupActivity activity;

    public CountryChangeListener(TopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected() {
        if (activity.findCountry(activity.countryPicker.getSelectedCountryCode()) != null)
            activity.selectedCountry = activity.findCountry(activity.countryPicker.getSelectedCountryCode());
        activity.priceList = new java.util.ArrayList();
        activity.productsGrid.setVisibility(View.GONE);
        activity.startView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountryAutoDetectionFailed() {
    }
}
