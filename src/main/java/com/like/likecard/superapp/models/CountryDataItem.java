/*
 * Immutable record of one country: English and Arabic names, dial code, ISO code, flag and
 * three-letter code. The values are set once in the constructor and exposed through accessors,
 * with value-based equals, hashCode and toString over all six fields.
 */
package com.like.likecard.superapp.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class CountryDataItem extends ErrorLogger implements Serializable {
    private final String name;
    private final String dialCode;
    private final String isoCode;
    private final String flag;
    private final String arabic_name;
    private final String alpha3_code;

    public CountryDataItem(String name, String dialCode, String isoCode, String flag, String arabic_name, String alpha3_code) {
        super(0);
        this.name = name;
        this.dialCode = dialCode;
        this.isoCode = isoCode;
        this.flag = flag;
        this.arabic_name = arabic_name;
        this.alpha3_code = alpha3_code;
    }

    public String alpha3_code() {
        return this.alpha3_code;
    }

    public String arabic_name() {
        return this.arabic_name;
    }

    public String dialCode() {
        return this.dialCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CountryDataItem) {
            CountryDataItem item = (CountryDataItem) obj;
            // All six fields must match, and Objects.equals treats two nulls as equal. A null or
            // non-CountryDataItem argument skips this and returns false below.
            return Objects.equals(this.name, item.name) && Objects.equals(this.dialCode, item.dialCode) && Objects.equals(this.isoCode, item.isoCode) && Objects.equals(this.flag, item.flag) && Objects.equals(this.arabic_name, item.arabic_name) && Objects.equals(this.alpha3_code, item.alpha3_code);
        }
        return false;
    }

    public String flag() {
        return this.flag;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, folds in dialCode, isoCode, flag and arabic_name with
        // combineHash, then adds alpha3_code's hash; null fields hash to 0. Changing the field
        // list here without changing equals would break the rule that equal items give equal
        // hashes.
        return Objects.hashCode(this.alpha3_code) + ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(this.name) * 31, 31, this.dialCode), 31, this.isoCode), 31, this.flag), 31, this.arabic_name);
    }

    public String isoCode() {
        return this.isoCode;
    }

    public String name() {
        return this.name;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String dialCode = this.dialCode;
        String isoCode = this.isoCode;
        String flag = this.flag;
        String arabicName = this.arabic_name;
        String alpha3Code = this.alpha3_code;
        Object[] values = {name, dialCode, isoCode, flag, arabicName, alpha3Code};
        int i = 0;
        // The semicolon list must keep the order of values. Output reads like
        // CountryDataItem[name=..., dialCode=..., alpha3_code=...], using the raw field names
        // arabic_name and alpha3_code.
        String[] names = "name;dialCode;isoCode;flag;arabic_name;alpha3_code".length() == 0 ? new String[0] : "name;dialCode;isoCode;flag;arabic_name;alpha3_code".split(";");
        StringBuilder sb = new StringBuilder("CountryDataItem[");
        while (i < names.length) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append("]");
        return sb.toString();
    }
}
