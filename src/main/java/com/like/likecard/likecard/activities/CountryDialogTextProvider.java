package com.like.likecard.likecard.activities;

import com.hbb20.CountryCodePicker;
import com.like.likecard.R;

/** The top-up country picker dialog's texts, in the screen's language. */
public final class CountryDialogTextProvider implements CountryCodePicker.CustomDialogTextProvider {
    public final TopupActivity activity;

    public CountryDialogTextProvider(TopupActivity activity) {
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
