package com.like.likecard.likecard.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.models.AddressCityItem;
import com.like.likecard.likecard.models.AddressCountryItem;

/**
 * The address screen's controls: 1 pick the city, 2 a named type, 3 home, 4 work, 5 save (the
 * phone is checked on the server first, then the address is saved).
 */
public final class UpsertAddressClickListener implements View.OnClickListener {
    public final UpsertAddressActivity activity;
    public final int code;

    public UpsertAddressClickListener(UpsertAddressActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1:
                pickCity();
                return;
            case 2:
                activity.setAddressType("0");
                return;
            case 3:
                activity.setAddressType("1");
                return;
            case 4:
                activity.setAddressType("2");
                return;
            default:
                save();
        }
    }

    /** The cities of the map's country, or of every country when no place was picked. */
    private void pickCity() {
        java.util.ArrayList<AddressCityItem> cities = new java.util.ArrayList<>();
        java.util.ArrayList<AddressCountryItem> owners = new java.util.ArrayList<>();
        if (UpsertAddressActivity.countriesCities == null) return;
        for (Object c : UpsertAddressActivity.countriesCities) {
            AddressCountryItem country = (AddressCountryItem) c;
            if (activity.selectedCountryItem != null && !activity.selectedCountryItem.countryId().equals(country.countryId())) continue;
            for (AddressCityItem city : country.countryCities()) {
                cities.add(city);
                owners.add(country);
            }
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).cityName();
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            activity.selectedCity = cities.get(which);
            activity.selectedCountryItem = owners.get(which);
            activity.cityField.setText(activity.selectedCity.cityName());
            activity.countryView.setText(activity.selectedCountryItem.countryName());
        }).show();
    }

    private void save() {
        AppUtils2.hideKeyboard(activity);
        String mobile = activity.mobileField.getText().toString().trim().replaceAll("\\s+", "").replaceFirst("^0+", "");
        if (activity.selectedCity == null || activity.streetField.getText().toString().trim().isEmpty() || mobile.isEmpty()
                || (activity.selectedType.equals("0") && activity.customField.getText().toString().trim().isEmpty())) {
            Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(activity.saveButton);
            return;
        }
        if (activity.regCountry == null || mobile.length() < 5 || !AppUtils2.isValidPhone(mobile)) {
            Toast.makeText(activity, activity.getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(activity.mobileField);
            return;
        }
        if (mobile.startsWith(activity.regCountry.code())) mobile = mobile.substring(activity.regCountry.code().length());
        activity.pendingAddress = activity.regCountry.code() + mobile;
        if (!AppUtils2.isNetworkConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            return;
        }
        activity.verifyPhone();
    }
}
