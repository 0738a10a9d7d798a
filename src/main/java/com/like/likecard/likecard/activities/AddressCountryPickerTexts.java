/*
 * Supplies three strings for the com.hbb20.q interface, each looked up from the owning activity's
 * string resources on every call rather than stored, so each call reflects the activity's current
 * configuration.
 */
package com.like.likecard.likecard.activities;

import com.like.likecard.R;

public final class AddressCountryPickerTexts implements com.hbb20.q
{
    public final UpsertAddressActivity activity;

    public AddressCountryPickerTexts(final UpsertAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String a() {
        return this.activity.getString(R.string.choose_country);
    }

    @Override
    public final String b() {
        return this.activity.getString(R.string.no_data);
    }

    @Override
    public final String c() {
        return this.activity.getString(R.string.search1);
    }
}
