/*
 * Holds a signed-in user's profile as a mutable object whose public fields Gson fills from the
 * JSON keys in the @SerializedName annotations, or which the constructor sets directly. Two token
 * objects of different classes are carried: token, this package's TokenItem, and sh_token, a
 * TokenItem from another package. setDefaultValues replaces each null field with an empty value,
 * so code that runs after it can read the fields without null checks.
 */
package com.like.likecard.likecard.models;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserItem implements Serializable {
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("loginType")
    public String loginType;
    @SerializedName("userCountry")
    public String userCountry;
    @SerializedName("userCountryId")
    public String userCountryId;
    @SerializedName("userFirstName")
    public String userFirstName;
    @SerializedName("userHasPassword")
    public Boolean userHasPassword;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userLastName")
    public String userLastName;
    @SerializedName("userMail")
    public String userMail;
    @SerializedName("userMailList")
    public String userMailList;
    @SerializedName("userMobile")
    public String userMobile;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userPhone")
    public String userPhone;
    @SerializedName("userPicture")
    public String userPicture;
    /**
     * sh_token uses a different TokenItem class from token, so the fully qualified name is needed
     * to tell the two apart.
     */
    @SerializedName("sh_token")
    public com.like.likecard.shooot.data.model.TokenItem sh_token;
    @SerializedName("token")
    public TokenItem token;

    /**
     * Assignment order below differs from parameter order; token comes before the other package's
     * token item, which is stored in sh_token, and userHasPassword is last. Nothing is checked, so
     * nulls pass through.
     */
    public UserItem(
            String userId,
            String userName,
            String userFirstName,
            String userLastName,
            String userMail,
            String userPicture,
            String countryCode,
            String userMobile,
            String userCountry,
            String userCountryId,
            String userPhone,
            String userMailList,
            String loginType,
            TokenItem token,
            com.like.likecard.shooot.data.model.TokenItem shoptTokenItem,
            Boolean userHasPassword) {
        this.userId = userId;
        this.userFirstName = userFirstName;
        this.userPicture = userPicture;
        this.userName = userName;
        this.loginType = loginType;
        this.token = token;
        this.userLastName = userLastName;
        this.userMailList = userMailList;
        this.userPhone = userPhone;
        this.userMail = userMail;
        this.countryCode = countryCode;
        this.userMobile = userMobile;
        this.sh_token = shoptTokenItem;
        this.userCountry = userCountry;
        this.userCountryId = userCountryId;
        this.userHasPassword = userHasPassword;
    }

    /**
     * Only null fields change: non-null strings, even empty ones, and existing tokens are left
     * alone, so a second call changes nothing more.
     */
    public void setDefaultValues() {
        String value;
        try {
            value = this.userId;
            if (value == null) {
                this.userId = "";
            }
            value = this.userName;
            if (value == null) {
                this.userName = "";
            }
            value = this.userFirstName;
            if (value == null) {
                this.userFirstName = "";
            }
            value = this.userLastName;
            if (value == null) {
                this.userLastName = "";
            }
            value = this.userMail;
            if (value == null) {
                this.userMail = "";
            }
            value = this.userPicture;
            if (value == null) {
                this.userPicture = "";
            }
            value = this.countryCode;
            if (value == null) {
                this.countryCode = "";
            }
            value = this.userMobile;
            if (value == null) {
                this.userMobile = "";
            }
            value = this.userCountry;
            if (value == null) {
                this.userCountry = "";
            }
            value = this.userCountryId;
            if (value == null) {
                this.userCountryId = "";
            }
            value = this.userPhone;
            if (value == null) {
                this.userPhone = "";
            }
            // userMailList and loginType get the same empty-string default as the string fields
            // above.
            String restValue = this.userMailList;
            if (restValue == null) {
                this.userMailList = "";
            }
            restValue = this.loginType;
            if (restValue == null) {
                this.loginType = "";
            }
            if (this.token == null) {
                // A missing token becomes a TokenItem with all five strings empty, so its
                // accessors return empty strings rather than null.
                this.token = new TokenItem("", "", "", "", "");
            }
            if (this.sh_token == null) {
                com.like.likecard.shooot.data.model.TokenItem shoptTokenItem = new com.like.likecard.shooot.data.model.TokenItem();
                this.sh_token = shoptTokenItem;
            }
            Boolean userHasPassword = this.userHasPassword;
            if (userHasPassword == null) {
                // A null userHasPassword defaults to true, not false.
                this.userHasPassword = true;
            }
        } catch (Exception e) {
            // Any exception is logged at debug level under the class's simple name and not
            // rethrown, so fields handled before it keep their new values while later ones may
            // still be null.
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }
}
