/*
 * Routes clicks on the profile-update screen to one of several behaviours, chosen by the action
 * code fixed when each listener is built. Codes 0 and 2 build and show bottom-anchored dialogs: a
 * delete-account confirmation, and a web page whose URL is read from preferences. Codes 1 and any
 * unlisted value clear all preferences, reset login state and restart the app. Code 3 asks for
 * logout confirmation. Code 4 validates the form, writes the normalised name and phone into the
 * activity's pending fields, then either submits the update or goes through a passcode step,
 * depending on two preference flags.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance is created per button, so the same class serves several views and only the stored
 * action code tells them apart.
 */
public final class UpdateProfileClickListener implements View.OnClickListener {
    public final UpdateProfileActivity activity;
    /**
     * Selects the branch in onClick; 0 to 4 have their own cases and every other value falls to
     * the default reset.
     */
    public final int action;

    public UpdateProfileClickListener(UpdateProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The field is copied to a local so every branch reads the same activity reference.
        UpdateProfileActivity activity = this.activity;
        switch (action) {
            case 0: {
                Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setContentView(R.layout.dialog_lc_delete_account);
                // Both cancel routes are disabled, so the dialog closes only through its two
                // buttons' listeners.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.dimAmount = 0.7f;
                // The dim amount set just above is passed in together with the dim flag and the
                // confirmation field's id. The returned view is cast to the text input that the
                // delete button later reads.
                TextInputEditText confirmText = (TextInputEditText) SplashHelpers.applyDialogWindowAndFind(dialog, params, WindowManager.LayoutParams.FLAG_DIM_BEHIND, R.id.confirm_text);
                Button cancelButton = dialog.findViewById(R.id.cancel);
                Button deleteAccountButton = dialog.findViewById(R.id.delete_account);
                cancelButton.setOnClickListener(new dialogs.DialogButtonClickListener(activity, dialog, 23));
                // The typed confirmation text and the dialog both go to the delete button's
                // listener (action 8), so the check on the input happens there, not here.
                deleteAccountButton.setOnClickListener(new confirmations.ConfirmInputClickListener(activity, 8, confirmText, dialog));
                // Any exception from show is caught and logged at debug level under the activity's
                // class name, so a failed display does not crash the click.
                try {
                    dialog.show();
                } catch (Exception e) {
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                }
                return;
            }
            case 1:
                // Identical to the default branch: preferences, the logged-in flag and the request
                // counter are reset before the restart, so the restarted app starts out logged
                // out.
                com.like.likecard.common.utilities.LikeCardUtilities.clearAllPreferences();
                com.like.likecard.common.utilities.LikeCardUtilities.loggedIn = false;
                AppUtilities.requestCount = 0;
                AppUtils2.restartApp(activity);
                return;
            case 2:
                // With no stored link the case breaks out of the switch and the click does
                // nothing.
                if (!com.like.likecard.common.utilities.LikeCardUtilities.prefs.getString("nickNameInfoLink", "").isEmpty()) {
                    String nickNameLink = com.like.likecard.common.utilities.LikeCardUtilities.prefs.getString("nickNameInfoLink", "");
                    Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_sa_webview);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.dimAmount = 0.7f;
                    ExtendedWebView dialogWebView = (ExtendedWebView) SplashHelpers.applyDialogWindowAndFind(dialog, params, WindowManager.LayoutParams.FLAG_DIM_BEHIND, R.id.dialog_webview);
                    ImageButton dialogClose = dialog.findViewById(R.id.dialog_close);
                    // The page gets JavaScript, DOM storage, file access and automatic window
                    // opening, while zoom is turned off and the layout is forced to a single
                    // column.
                    dialogWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                    dialogWebView.getSettings().setLoadWithOverviewMode(true);
                    dialogWebView.getSettings().setAllowFileAccess(true);
                    dialogWebView.getSettings().setJavaScriptEnabled(true);
                    dialogWebView.getSettings().setUseWideViewPort(true);
                    dialogWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    dialogWebView.getSettings().setDomStorageEnabled(true);
                    dialogWebView.getSettings().setSupportZoom(false);
                    dialogWebView.getSettings().setBuiltInZoomControls(false);
                    dialogWebView.setScrollContainer(false);
                    dialogWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    dialogWebView.requestFocus();
                    dialogWebView.getSettings().setDefaultTextEncodingName("utf-8");
                    // A plain WebViewClient makes links that the page navigates to load inside
                    // this view rather than being handed to another app.
                    dialogWebView.setWebViewClient(new WebViewClient());
                    dialogWebView.loadUrl(nickNameLink);
                    dialogClose.setOnClickListener(new com.like.likecard.common.utilities.DialogCloseClickListener(dialog, activity, 6));
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    return;
                }
                break;
            case 3:
                // Without a current user the case breaks and nothing is shown.
                if (com.like.likecard.common.utilities.LikeCardUtilities.getCurrentUser() != null) {
                    activity.getString(R.string.confirmation);
                    String message = activity.getString(R.string.confirm_logout_message);
                    // OK and Cancel labels plus a callback with action 15 are passed; what happens
                    // on confirmation is decided by that callback.
                    com.like.likecard.common.utilities.LikeCardUtilities.showConfirmDialog(activity, message, R.string.ok, R.string.cancel, new AddressRetryCallback(activity, 15));
                    return;
                }
                break;
            case 4:
                // The name is trimmed and every whitespace run is collapsed to one space before
                // validation, so "  Ann   Lee " becomes "Ann Lee" and tabs become spaces.
                activity.pendingFullName = activity.fullNameField.getText().toString().trim().replaceAll("^\\s+|\\s+$", "").replaceAll("\\s+", " ");
                // Validation runs only when the user has no password or the password field has
                // text; otherwise control skips to the generic fill-data warning at the end of the
                // case.
                if (!com.like.likecard.common.utilities.LikeCardUtilities.getCurrentUser().userHasPassword || !SplashHelpers.isTextEmpty(activity.passwordField)) {
                    Editable mobileText = activity.mobileField.getText();
                    Objects.requireNonNull(mobileText);
                    // The checks run in a fixed order and each failure returns at once, so only
                    // the first problem found is reported.
                    if (mobileText.toString().isEmpty() || activity.countryPicker.getSelectedCountryCode().isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                        activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                        AppUtils2.hideKeyboard(activity);
                        return;
                    } else if (activity.selectedCountry == null) {
                        Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                        AppUtils2.shakeView(activity.countryPicker);
                        AppUtils2.shakeView(activity.mobileField);
                        AppUtils2.hideKeyboard(activity);
                        return;
                    } else if (SplashHelpers.isTextEmpty(activity.nicknameField)) {
                        Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                        activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                        AppUtils2.hideKeyboard(activity);
                        return;
                    }
                    String nickname = activity.nicknameField.getText().toString();
                    // The validation patterns are compiled once and cached
                    if (AppUtils2.nicknamePattern == null) {
                        // Nicknames must be 3 to 20 ASCII letters, digits or underscores:
                        // "john_99" passes, while "ab" and "jo hn" fail.
                        AppUtils2.nicknamePattern = Pattern.compile("^[a-zA-Z0-9_]{3,20}$");
                    }
                    if (TextUtils.isEmpty(nickname) || !AppUtils2.nicknamePattern.matcher(nickname).matches()) {
                        Toast.makeText(activity, activity.getString(R.string.nickname_pattern), Toast.LENGTH_LONG).show();
                        activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                        AppUtils2.hideKeyboard(activity);
                        return;
                    } else if (SplashHelpers.isTextEmpty(activity.fullNameField)) {
                        Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                        activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                        AppUtils2.hideKeyboard(activity);
                        return;
                    }
                    String fullName = activity.pendingFullName;
                    if (AppUtils2.fullNamePattern == null) {
                        // The lookahead caps the whole name at 3 to 60 characters. The body allows
                        // Unicode letters or digits in words separated by single spaces, so "Ann
                        // Lee" passes and "Ann-Lee" fails on the hyphen.
                        AppUtils2.fullNamePattern = Pattern.compile("^(?=.{3,60}$)(?! )[\\p{L}\\p{N}]+( [\\p{L}\\p{N}]+)*$");
                    }
                    // The cleaned pendingFullName is tested rather than the raw field, so stray
                    // inner spaces do not cause a rejection.
                    if (TextUtils.isEmpty(fullName) || !AppUtils2.fullNamePattern.matcher(fullName).matches()) {
                        Toast.makeText(activity, activity.getString(R.string.fullname_pattern), Toast.LENGTH_LONG).show();
                        activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                        AppUtils2.hideKeyboard(activity);
                        return;
                    } else {
                        if (com.like.likecard.common.utilities.LikeCardUtilities.getCurrentUser().userHasPassword) {
                            Pattern digit = Pattern.compile("[0-9]");
                            Pattern letter = Pattern.compile("[a-zA-Z]");
                            // find on ".{6}" succeeds once any six consecutive characters other
                            // than line breaks exist, so this acts as a minimum-length check.
                            Pattern warpPass = Pattern.compile(".{6}");
                            Editable passwordText = activity.passwordField.getText();
                            Objects.requireNonNull(passwordText);
                            Matcher hasDigit = digit.matcher(passwordText.toString());
                            Matcher hasLetter = letter.matcher(activity.passwordField.getText().toString());
                            Matcher hasSubPass = warpPass.matcher(activity.passwordField.getText().toString());
                            // Length is checked before letter and digit: "abc12" reports too
                            // short, while "123456" passes length but fails for having no ASCII
                            // letter.
                            if (!hasSubPass.find()) {
                                Toast.makeText(activity, activity.getString(R.string.short_password), Toast.LENGTH_LONG).show();
                                AppUtils2.shakeView(activity.passwordField);
                                AppUtils2.hideKeyboard(activity);
                                return;
                            } else if (!hasLetter.find()) {
                                Toast.makeText(activity, activity.getString(R.string.letter_password), Toast.LENGTH_LONG).show();
                                AppUtils2.shakeView(activity.passwordField);
                                AppUtils2.hideKeyboard(activity);
                                return;
                            } else if (!hasDigit.find()) {
                                Toast.makeText(activity, activity.getString(R.string.digit_password), Toast.LENGTH_LONG).show();
                                AppUtils2.shakeView(activity.passwordField);
                                AppUtils2.hideKeyboard(activity);
                                return;
                            }
                        }
                        // All whitespace is removed and leading zeros stripped, so "0 50 123 4567"
                        // becomes "501234567"; the length test below runs on this cleaned value.
                        activity.pendingText = activity.mobileField.getText().toString().trim().replaceAll("\\s+", "").replaceFirst("^0+", "");
                        if (activity.pendingText.length() < 5) {
                            Toast.makeText(activity, activity.getString(R.string.short_phone), Toast.LENGTH_LONG).show();
                            AppUtils2.shakeView(activity.mobileField);
                            AppUtils2.hideKeyboard(activity);
                            return;
                        } else if (AppUtils2.isValidPhone(activity.pendingText) && AppUtils2.isValidPhoneNumber(activity.selectedCountry.code(), activity.pendingText, null)) {
                            // A number typed with its country prefix has that prefix removed, so
                            // with code "44" the input "447700900" becomes "7700900" and the
                            // prefix is not doubled below.
                            if (activity.pendingText.startsWith(activity.selectedCountry.code())) {
                                activity.pendingText = activity.pendingText.substring(activity.selectedCountry.code().length()).trim();
                            }
                            // pendingEmail receives the country code joined to the local digits,
                            // so later steps read the full number from this field.
                            activity.pendingEmail = activity.selectedCountry.code() + activity.pendingText;
                            // Only the exact value "1" turns on the passcode step; a missing key
                            // yields "" and the profile is submitted directly, provided a network
                            // connection exists.
                            if (!com.like.likecard.common.utilities.LikeCardUtilities.prefs.getString("passCodeOnUpdateProfile", "").equals("1")) {
                                if (AppUtils2.isNetworkConnected(activity)) {
                                    // An empty string is passed here, whereas the passcode routes
                                    // below collect input first.
                                    activity.updateProfile("");
                                    return;
                                }
                                Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                return;
                            } else if (com.like.likecard.common.utilities.LikeCardUtilities.prefs.getString("havePassCode", "").equals("1")) {
                                AppUtilities.showPasscodeDialog(activity, "prompt", "", new passcodedialogs.PassCodeClickListener(activity, 15));
                                return;
                            } else {
                                AppUtilities.showPasscodePrompt(activity, "set");
                                return;
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                            AppUtils2.shakeView(activity.mobileField);
                            AppUtils2.hideKeyboard(activity);
                            return;
                        }
                    }
                }
                // Reached only when the user has a password and the password field is empty.
                Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                activity.scrollContainer.startAnimation(AppUtils2.createShakeAnimation());
                AppUtils2.hideKeyboard(activity);
                return;
            // Any action code without its own case lands here, with the same reset-and-restart as
            // case 1.
            default:
                com.like.likecard.common.utilities.LikeCardUtilities.clearAllPreferences();
                com.like.likecard.common.utilities.LikeCardUtilities.loggedIn = false;
                AppUtilities.requestCount = 0;
                AppUtils2.restartApp(activity);
                return;
        }
    }
}
