package callbacks;

import android.util.Log;

import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.UpdateProfileActivity;

/**
 * The registration countries are loaded (17): the profile's phone picker offers them, and the
 * chosen country follows the picker.
 */
public final class SharedCallback implements callbacks.FailureCallback {
    public final Object target;
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... values) {
        if (kind != 17) return;
        UpdateProfileActivity activity = (UpdateProfileActivity) target;
        if (AppUtilities.isoCodes != null && AppUtilities.isoCodes.length() > 0) {
            activity.countryPicker.setCustomMasterCountries(AppUtilities.isoCodes.toString());
        }
        activity.countryPicker.setNumberAutoFormattingEnabled(false);
        activity.countryPicker.setOnCountryChangeListener(() ->
                activity.selectedCountry = AppUtilities.findCountryByCode(activity.countryPicker.getSelectedCountryCode()));
        try {
            if (activity.selectedCountry != null) activity.countryPicker.setCountryForPhoneCode(Integer.parseInt(activity.selectedCountry.code()));
        } catch (Exception e) {
            Log.d(SharedCallback.class.getSimpleName(), "Unexpected error", e);
        }
        if (activity.selectedCountry == null) {
            activity.selectedCountry = AppUtilities.findCountryByCode(activity.countryPicker.getSelectedCountryCode());
        }
    }

    @Override
    public void onFailure(String... values) {
    }
}
