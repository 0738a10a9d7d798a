/*
 * Plain mutable holder for a country's ISO code, name, country code and the allowed minimum and
 * maximum lengths.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class TopupCountryItem implements Serializable {

    public String countryCode;
    public String countryIso;
    public String countryName;
    public int maxLength;
    public int minLength;

    /**
     * maxLength comes before minLength in this signature, and nothing checks that minLength is not
     * above maxLength.
     */
    public TopupCountryItem(
            String countryIso,
            String countryName,
            String countryCode,
            int maxLength,
            int minLength) {
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
