package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The settings screen's buttons: 0 save the ads choice, 1 pick the keyboard, 2 enable it. */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int code;

    public SettingsClickListener(SettingsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                LikeCardUtilities.prefs.edit().putBoolean("enableAds", activity.enableAdsCheckBox.isChecked()).commit();
                Toast.makeText(activity, activity.getString(R.string.acc_saved), Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            case 1:
                // The next focus change comes back from the picker; the one after it re-checks.
                activity.keyboardWindowState = 1;
                ((InputMethodManager) activity.getSystemService(SettingsActivity.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            default:
                activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        }
    }
}
