package listeners;

import com.hbb20.CountryCodePicker;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

/**
 * The sign-in screen's country picker: 1 a country was picked, 2 the picker could not detect one.
 * Either way the registration country follows the picker's dialling code.
 */
public final class CountryListener implements CountryCodePicker.OnCountryChangeListener, CountryCodePicker.FailureListener {
    public final LoginActivity activity;
    public final int kind;

    public CountryListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCountrySelected() {
        activity.selectedCountry = AppUtilities.findCountryByCode(activity.countryCodePicker.getSelectedCountryCode());
        activity.countryCode = activity.countryCodePicker.getSelectedCountryCode();
    }

    @Override
    public void onCountryAutoDetectionFailed() {
        onCountrySelected();
    }
}
