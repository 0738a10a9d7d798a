package com.like.likecard.likecard.activities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of a new or edited address from the values on the address screen. */
public final class SaveAddressRequest extends BaseRequest {
    public final UpsertAddressActivity activity;
    public final String passcode;

    public SaveAddressRequest(UpsertAddressActivity activity, Context context, String url, Response.Listener listener,
                              Response.ErrorListener errorListener, String passcode) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.passcode = passcode;
    }

    @Override
    public Map getParams() {
        UpsertAddressActivity a = activity;
        Map params = new HashMap();
        try {
            if (passcode != null && !passcode.isEmpty()) params.put("passcode", passcode);
            if (a.editingAddress != null) params.put("id", a.editingAddress.id());
            params.put("country_id", a.selectedCountryItem == null ? "" : a.selectedCountryItem.countryId());
            params.put("city_id", a.selectedCity == null ? "" : a.selectedCity.cityId());
            params.put("phone", a.pendingAddress);
            params.put("type", a.selectedType);
            params.put("title", a.selectedType.equals("0") ? a.customField.getText().toString().trim() : "");
            params.put("map_lat", String.valueOf(a.latitude));
            params.put("map_long", String.valueOf(a.longitude));
            params.put("area", a.areaField.getText().toString().trim());
            params.put("street", a.streetField.getText().toString().trim());
            params.put("building", a.buildingField.getText().toString().trim());
            params.put("flat", a.flatField.getText().toString().trim());
            params.put("additional_info", a.additionalInfoField.getText().toString().trim());
            params.put("is_default", a.defaultCheckBox.isChecked() ? "1" : "0");
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
