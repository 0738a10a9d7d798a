package com.like.likecard.likecard.activities;

import com.like.likecard.likecard.models.AddressCityItem;
import com.like.likecard.likecard.models.AddressCountryItem;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import androidx.databinding.InverseBindingListener;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import app.binding.SubmitCreditCardBinding;
import app.home.HomeFragment;
import callbacks.FailureCallback;

/**
 * The app's follow-ups, one per case: 16 the address countries are loaded, so an edited address
 * shows its country and city; 28 the game session is ready, so the game's home shows its tabs and
 * opens the home tab; 13 the card details were confirmed, so the card is submitted; 26 the card
 * number was typed, so its label is bound again.
 */
public final class FollowUpCallback implements AddressCountriesCallback, FailureCallback, Closure, InverseBindingListener {
    public final Object host;
    public final int kind;

    public FollowUpCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 16: {
                UpsertAddressActivity activity = (UpsertAddressActivity) host;
                if (activity.editingAddress == null || UpsertAddressActivity.countriesCities == null) return;
                for (Object c : UpsertAddressActivity.countriesCities) {
                    AddressCountryItem country = (AddressCountryItem) c;
                    if (!country.countryId().equals(activity.editingAddress.country_id())) continue;
                    activity.selectedCountryItem = country;
                    activity.countryView.setText(country.countryName());
                    for (Object city : country.countryCities()) {
                        if (((AddressCityItem) city).cityId().equals(activity.editingAddress.city_id())) {
                            activity.selectedCity = (AddressCityItem) city;
                            activity.cityField.setText(activity.selectedCity.cityName());
                        }
                    }
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onSuccess(String... values) {
        switch (kind) {
            case 28: {
                HomeActivity activity = (HomeActivity) host;
                activity.setupTabClicks();
                activity.selectTab(0, new HomeFragment());
                return;
            }
            default:
        }
    }

    @Override
    public void onFailure(String... values) {
        switch (kind) {
            case 28:
                // Without a game session the home still opens, as for a guest.
                onSuccess(values);
                return;
            default:
        }
    }

    @Override
    public void exec() {
        if (kind == 13) ((SubmitCreditCardActivity) host).submitCardDetails();
    }

    @Override
    public void onChange() {
        if (kind != 26) return;
        SubmitCreditCardBinding binding = (SubmitCreditCardBinding) host;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.requestRebind();
    }
}
