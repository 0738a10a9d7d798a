package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;

/** The address list's buttons: 0 hands the marked address back (result 12, "selected_address", as the gift address reads it), 1 adds an address. */
public final class AddressClickListener implements View.OnClickListener {
    public final AddressesMainActivity activity;
    public final int code;

    public AddressClickListener(AddressesMainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 1) {
            activity.startActivity(new Intent(activity, UpsertAddressActivity.class));
            return;
        }
        if (AddressesMainActivity.selectedAddress == null) {
            Toast.makeText(activity, activity.getString(R.string.select_address), Toast.LENGTH_LONG).show();
            return;
        }
        activity.setResult(12, new Intent().putExtra("selected_address", AddressesMainActivity.selectedAddress));
        activity.finish();
    }
}
