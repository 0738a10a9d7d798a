/*
 * Stand-in for an obfuscated name inside the country-code-picker library (com.hbb20:ccp), which
 * the app calls as a.f(context, language, isoCode) and then h() for the country's flag. It hands on
 * to the library's CCPCountry.
 */
package com.hbb20;

import android.content.Context;

public final class a {
    private final CCPCountry country;

    private a(CCPCountry country) {
        this.country = country;
    }

    /** The country with this ISO code (lower case), or null when there is none. */
    public static a f(Context context, CountryCodePicker.Language language, String nameCode) {
        CCPCountry country = CCPCountry.getCountryForNameCodeFromLibraryMasterList(context, language, nameCode);
        return country == null ? null : new a(country);
    }

    /** The country's flag drawable. */
    public int h() {
        return country.getFlagID();
    }
}
