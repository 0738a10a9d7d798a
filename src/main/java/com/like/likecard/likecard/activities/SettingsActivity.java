/*
 * Shows settings for an input method and an ads toggle. At creation it sets the store logo, shows
 * the keyboard section only when the showEnableKeyboardInSettings preference is true, loads
 * enableAds (default true) into the checkbox and attaches listeners to the three buttons.
 * refreshKeyboardState runs on create, on resume and on focus changes once keyboardWindowState has
 * reached 2. Each run saves whether the input method is enabled and chooses which message, colour
 * and button to show.
 */
package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

import helpers.PreferenceHelper;

import java.util.List;

public class SettingsActivity extends LCActivity {
    public static final int NO_STATE = 0x0;

    /**
     * Starts at NO_STATE. onWindowFocusChanged acts only at 1 and 2, and does nothing for 0 or any
     * other value.
     */
    public int keyboardWindowState = NO_STATE;

    public ImageView logoView;

    public TextView titleView;

    public LinearLayout keyboardSettingsLayout;
    public Button enableKeyboardButton, changeKeyboardButton;

    public CheckBox enableAdsCheckBox;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_settings);
        super.onCreate(savedInstanceState);

        keyboardSettingsLayout = findViewById(R.id.keyboard_settings_layout);
        enableKeyboardButton = findViewById(R.id.enable_keyboard);
        changeKeyboardButton = findViewById(R.id.change_keyboard);
        titleView = findViewById(R.id.title_state);

        logoView = findViewById(R.id.logo);

        enableAdsCheckBox = findViewById(R.id.enable_ads);
        saveButton = findViewById(R.id.save);


        //update the logo
        LikeCardUtilities.setStoreLogo(logoView);

        boolean enableKeyboard = LikeCardUtilities.prefs.getBoolean("showEnableKeyboardInSettings", false);

        if (enableKeyboard) {
            keyboardSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            keyboardSettingsLayout.setVisibility(View.GONE);
        }
        //update the status of the keyboard
        refreshKeyboardState();

        changeKeyboardButton.setOnClickListener(new SettingsClickListener(this, 1));

        enableKeyboardButton.setOnClickListener(new SettingsClickListener(this, 2));

        enableAdsCheckBox.setChecked(LikeCardUtilities.prefs.getBoolean("enableAds", true));

        saveButton.setOnClickListener(new SettingsClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        //update the status of the keyboard
        refreshKeyboardState();
    }

    @Override
    public final void onWindowFocusChanged(boolean windowFocusChanged) {
        super.onWindowFocusChanged(windowFocusChanged);
        // The first focus change at state 1 only moves the state to 2. Each later change at 2
        // refreshes the keyboard state, and the state then stays at 2.
        if (keyboardWindowState == 1) {
            keyboardWindowState++;
        } else if (keyboardWindowState == 2) {
            refreshKeyboardState();
        }
    }

    /**
     * Has three outcomes. Not enabled gives the red enable message and the enable button. Enabled
     * and default gives the green message and no button. Enabled but not default gives the red
     * change message and the change button. The enabled flag is stored under keyboard_is_enabled
     * on every call.
     */
    public final void refreshKeyboardState() {
        //check if keyboard is enabled
        boolean keyboardIsEnabled = AppUtilities.hasLoginInputMethod(this);
        PreferenceHelper.putBoolean(LikeCardUtilities.prefs, "keyboard_is_enabled", keyboardIsEnabled);

        if (!keyboardIsEnabled) {
            //show enable item
            titleView.setText(getString(R.string.enable_keyboard_msg));
            titleView.setTextColor(ContextCompat.getColor(this, R.color.red));

            enableKeyboardButton.setVisibility(View.VISIBLE);
            changeKeyboardButton.setVisibility(View.GONE);
        } else {
            //check if keyboard is active
            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            String defaultInputMethodId = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

            //get login input method id
            InputMethodInfo imi = null;
            List<InputMethodInfo> inputMethodProperties = imeManager.getEnabledInputMethodList();
            // Picks the enabled input method whose settings activity is LoginActivity. If several
            // match, the last one wins; if none matches, imi stays null and isDefault is false.
            for (InputMethodInfo inputMethodInfo : inputMethodProperties) {
                if (inputMethodInfo.getSettingsActivity() != null &&
                        inputMethodInfo.getSettingsActivity().equals(LoginActivity.class.getCanonicalName())) {
                    imi = inputMethodInfo;
                }
            }
            // Compares the chosen method's id with the default input method id read from secure
            // settings. hasLoginInputMethod is queried a second time here.
            boolean isDefault = AppUtilities.hasLoginInputMethod(this) && imi != null && imi.getId().equals(defaultInputMethodId);

            if (isDefault) {
                titleView.setText(getString(R.string.activated_keyboard_msg));
                titleView.setTextColor(ContextCompat.getColor(this, R.color.green));

                enableKeyboardButton.setVisibility(View.GONE);
                changeKeyboardButton.setVisibility(View.GONE);
            } else {
                titleView.setText(getString(R.string.change_keyboard_msg));
                titleView.setTextColor(ContextCompat.getColor(this, R.color.red));

                enableKeyboardButton.setVisibility(View.GONE);
                changeKeyboardButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
