package listeners;

import com.hbb20.CountryCodePicker;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.superapp.activities.SocialLoginActivity;

/** The social sign-in screen's country picker: the registration country follows its code. */
public final class SocialCountryListener implements CountryCodePicker.OnCountryChangeListener, CountryCodePicker.FailureListener {
    public final SocialLoginActivity activity;

    public SocialCountryListener(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected() {
        activity.selectedCountry = AppUtilities.findCountryByCode(activity.countryCodePicker.getSelectedCountryCode());
    }

    @Override
    public void onCountryAutoDetectionFailed() {
        onCountrySelected();
    }
}
