package listeners;

import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.superapp.activities.SocialLoginActivity;

/** The country picker dialog's texts, in the screen's language. */
public final class SocialDialogText implements CountryCodePicker.CustomDialogTextProvider {
    public final SocialLoginActivity activity;

    public SocialDialogText(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getCCPDialogTitle(CountryCodePicker.Language language, String defaultTitle) {
        return activity.getString(R.string.choose_country);
    }

    @Override
    public String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultSearchHintText) {
        return activity.getString(R.string.search1);
    }

    @Override
    public String getCCPDialogNoResultACK(CountryCodePicker.Language language, String defaultNoResultAck) {
        return activity.getString(R.string.no_data);
    }
}
