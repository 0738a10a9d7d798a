package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.OAuthProvider;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.superapp.activities.EmailLoginActivity;
import com.like.likecard.superapp.activities.LoginActivity;

/**
 * The buttons of the sign-in screen; code picks the button: 2 e-mail sign-in, 3 sign-in by phone,
 * 4 back, 5 X, 6 Google, 7 Facebook.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int code;

    public LoginClickListener(LoginActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 2:
                activity.startActivity(new Intent(activity, EmailLoginActivity.class).putExtras(activity.getIntent()));
                return;
            case 3: {
                AppUtils2.hideKeyboard(activity);
                // Spaces and leading zeros are dropped, and a number typed with its country code
                // keeps only the local part.
                String code = activity.countryCodePicker.getSelectedCountryCode();
                String mobile = activity.phoneInput.getText().toString().trim().replaceAll("\\s+", "").replaceFirst("^0+", "");
                if (mobile.startsWith(code) && mobile.length() > code.length() + 4) {
                    mobile = mobile.substring(code.length());
                }
                if (mobile.isEmpty() || code.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    AppUtils2.shakeView(activity.phoneInput);
                    return;
                }
                if (mobile.length() < 5 || !AppUtils2.isValidPhone(mobile)) {
                    Toast.makeText(activity, activity.getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                    AppUtils2.shakeView(activity.phoneInput);
                    return;
                }
                if (!AppUtils2.isNetworkConnected(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    return;
                }
                activity.countryCode = code;
                activity.mobileNumber = mobile;
                // Without a password the server sends a code to the number, checked on the next
                // screen.
                activity.loginByPhone(code, mobile, "");
                return;
            }
            case 4:
                activity.finish();
                return;
            default: {
                String provider = code == 5 ? "twitter.com" : code == 6 ? "google.com" : "facebook.com";
                activity.oauthProviderBuilder = OAuthProvider.newBuilder(provider);
                activity.signInWithProvider(provider);
            }
        }
    }
}
