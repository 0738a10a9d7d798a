/*
 * Holds the tokens for a signed-in user as an immutable value: expires_in, access_token,
 * refresh_token and two further named tokens. The @SerializedName annotations tie each field to
 * its JSON key for Gson, while the constructor builds one in code. equals, hashCode and toString
 * all read the five fields in constructor order, and toString prints each value in full.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import records.RecordBase;

import java.io.Serializable;
import java.util.Objects;

public final class TokenItem extends RecordBase implements Serializable {
    /**
     * Gson matches each field to the JSON key named in its annotation, so renaming a Java field
     * keeps working only while the annotation text stays the same.
     */
    @SerializedName("access_token")
    private final String access_token;
    /**
     * expires_in is kept as text, so callers must parse it before doing any arithmetic on it.
     */
    @SerializedName("expires_in")
    private final String expires_in;
    @SerializedName("lorvezaToken")
    private final String lorvezaToken;
    @SerializedName("likeNewsToken")
    private final String likeNewsToken;
    @SerializedName("refresh_token")
    private final String refresh_token;

    /**
     * Parameter order is expires_in, access_token, refresh_token, likeNewsToken, lorvezaToken,
     * unlike the declaration order above; UserItem.setDefaultValues builds an empty one by passing
     * five empty strings.
     */
    public TokenItem(String expires_in, String access_token, String refresh_token, String likeNewsToken, String lorvezaToken) {
        super(0);
        this.expires_in = expires_in;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.likeNewsToken = likeNewsToken;
        this.lorvezaToken = lorvezaToken;
    }

    @SerializedName("access_token")
    public String access_token() {
        return this.access_token;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TokenItem) {
            TokenItem tokenItem = (TokenItem) other;
            // Two token items are equal only when all five strings match, with a null matching
            // only another null.
            if (Objects.equals(this.expires_in, tokenItem.expires_in) && Objects.equals(this.access_token, tokenItem.access_token) && Objects.equals(this.refresh_token, tokenItem.refresh_token) && Objects.equals(this.likeNewsToken, tokenItem.likeNewsToken) && Objects.equals(this.lorvezaToken, tokenItem.lorvezaToken)) {
                return true;
            }
        }
        return false;
    }

    @SerializedName("expires_in")
    public String expires_in() {
        return this.expires_in;
    }

    @Override
    public final int hashCode() {
        // With every field null each Objects.hashCode call yields 0, so the seed passed into the
        // first RecordBase.hashStep is 0.
        Object expires_in = this.expires_in;
        Object access_token = this.access_token;
        Object refresh_token = this.refresh_token;
        Object likeNewsToken = this.likeNewsToken;
        Object lorvezaToken = this.lorvezaToken;
        // lorvezaToken is added after the chain, and the order of the other steps fixes the result.
        int hash = RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(Objects.hashCode(expires_in) * 31, 31, access_token), 31, refresh_token), 31, likeNewsToken);
        return Objects.hashCode(lorvezaToken) + hash;
    }

    @SerializedName("lorvezaToken")
    public String lorvezaToken() {
        return this.lorvezaToken;
    }

    @SerializedName("likeNewsToken")
    public String likeNewsToken() {
        return this.likeNewsToken;
    }

    @SerializedName("refresh_token")
    public String refresh_token() {
        return this.refresh_token;
    }

    @Override
    public final String toString() {
        String[] names;
        Object expires_in = this.expires_in;
        Object access_token = this.access_token;
        Object refresh_token = this.refresh_token;
        Object likeNewsToken = this.likeNewsToken;
        Object lorvezaToken = this.lorvezaToken;
        // values and the split names share index i, so their order must match; for example the
        // output starts TokenItem[expires_in=3600, access_token= and then lists every value.
        Object[] values = new Object[]{expires_in, access_token, refresh_token, likeNewsToken, lorvezaToken};
        if ("expires_in;access_token;refresh_token;likeNewsToken;lorvezaToken".length() == 0) {
            names = new String[0];
        } else {
            names = "expires_in;access_token;refresh_token;likeNewsToken;lorvezaToken".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder("TokenItem[");
        int i = 0;
        while (i < names.length) {
            stringBuilder.append(names[i]);
            stringBuilder.append("=");
            stringBuilder.append(values[i]);
            if (i != names.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
