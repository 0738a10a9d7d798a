/*
 * User profile that Gson reads and writes by the JSON keys in the annotations, each identical to
 * its field name, including the lower-case l in userlastName. Identity fields such as id, mail,
 * country and login type are final, while names, mobile, phone, mail list and both token objects
 * are public and mutable, so they can be updated in place.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;
import com.like.likecard.likecard.models.TokenItem;

import java.io.Serializable;

public class UserItem implements Serializable {

    @SerializedName("userId")
    public final String userId;

    @SerializedName("userFirstName")
    public String userFirstName;

    @SerializedName("userlastName")
    public String userlastName;

    @SerializedName("userMail")
    public final String userMail;

    @SerializedName("userMobile")
    public String userMobile;

    @SerializedName("userCountry")
    public final String userCountry;

    @SerializedName("userCountryId")
    public final String userCountryId;

    @SerializedName("userPhone")
    public String userPhone;

    @SerializedName("countryCode")
    public final String countryCode;

    @SerializedName("userMailList")
    public String userMailList;

    @SerializedName("loginType")
    public final String loginType;

    @SerializedName("token")
    public TokenItem token;

    @SerializedName("cx_token")
    public CXTokenItem cx_token;

    /**
     * Argument order differs from field order, with countryCode passed before userMobile; both
     * token objects are stored by reference as given.
     */
    public UserItem(String userId, String userFirstName, String userlastName, String userMail, String countryCode, String userMobile, String userCountry, String userCountryId, String userPhone, String userMailList, String loginType, TokenItem token,CXTokenItem cx_token) {
        this.userId = userId;
        this.userFirstName = userFirstName;
        this.loginType = loginType;
        this.token = token;
        this.userlastName = userlastName;
        this.userMailList = userMailList;
        this.userPhone = userPhone;
        this.userMail = userMail;
        this.countryCode = countryCode;
        this.userMobile = userMobile;
        this.cx_token = cx_token;
        this.userCountry = userCountry;
        this.userCountryId = userCountryId;
    }
}
