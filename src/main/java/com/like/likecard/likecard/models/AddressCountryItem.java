/*
 * Immutable country value holding an id, name, ISO code, calling code and a list of
 * AddressCityItem entries. Equality and hashing cover all five fields, so two countries differ if
 * any city differs. The list compares element by element through AddressCityItem.equals and hashes
 * through its hashCode. The constructor stores the list reference as passed, so adding or removing
 * cities through that reference later changes what equals and hashCode return.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class AddressCountryItem extends ErrorLogger implements Serializable {

    String countryId;
    String countryName;
    String countryIsoCode;
    String countryCallingCode;
    /**
     * May be null; Objects.equals treats a null list as equal only to null, and Objects.hashCode
     * maps it to 0.
     */
    ArrayList<AddressCityItem> countryCities;

    public AddressCountryItem(String countryId, String countryName, String countryIsoCode, String countryCallingCode,
            ArrayList<AddressCityItem> countryCities) {
        super(0);
        this.countryId = countryId;
        this.countryName = countryName;
        this.countryIsoCode = countryIsoCode;
        this.countryCallingCode = countryCallingCode;
        this.countryCities = countryCities;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AddressCountryItem) {
            AddressCountryItem item = (AddressCountryItem) o;
            return Objects.equals(countryId, item.countryId) && Objects.equals(countryName, item.countryName)
                    && Objects.equals(countryIsoCode, item.countryIsoCode)
                    && Objects.equals(countryCallingCode, item.countryCallingCode)
                    && Objects.equals(countryCities, item.countryCities);
        }
        return false;
    }

    /**
     * Starts from the countryId hash times 31, folds the three other strings through
     * ErrorLogger.combineHash, and adds the list hash last. Every field that equals checks is
     * used, so equal countries hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = Objects.hashCode(countryId) * 31;
        hash = ErrorLogger.combineHash(hash, 31, countryName);
        hash = ErrorLogger.combineHash(hash, 31, countryIsoCode);
        hash = ErrorLogger.combineHash(hash, 31, countryCallingCode);
        return Objects.hashCode(countryCities) + hash;
    }

    @Override
    public final String toString() {
        return "AddressCountryItem[countryId=" + countryId + ", countryName=" + countryName
                + ", countryIsoCode=" + countryIsoCode + ", countryCallingCode=" + countryCallingCode
                + ", countryCities=" + countryCities + "]";
    }
}
