package com.like.likecard.likecard.activities;

/** Told when the address countries and cities are loaded. */
public interface AddressCountriesCallback {
    void onSuccess();
}
