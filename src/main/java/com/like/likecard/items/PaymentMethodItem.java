/*
 * Describes one payment method: its id, name, image, extra fees and percent, whether it is
 * disabled and the message why, the accept and passcode requirements, gateway settings and the
 * user's saved cards. Every field carries a SerializedName tag, so Gson maps JSON keys by exactly
 * those names. The shorter constructor delegates to the full one with the four gateway strings set
 * to "".
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentMethodItem implements Serializable {
    @SerializedName("methodId")
    public final String methodId;
    @SerializedName("methodName")
    public final String methodName;
    @SerializedName("methodLib")
    public final String methodLib;
    @SerializedName("methodImage")
    public final String methodImage;
    /**
     * isDisabled is a boxed Boolean, so it can be null, while needAccept below is a primitive
     * boolean that cannot be null.
     */
    @SerializedName("isDisabled")
    public final Boolean isDisabled;
    @SerializedName("disabledMessage")
    public final String disabledMessage;
    @SerializedName("acceptMessage")
    public final String acceptMessage;
    @SerializedName("needPasscode")
    public final String needPasscode;
    @SerializedName("feedbackUrl")
    public final String feedbackUrl;
    @SerializedName("merchantId")
    public final String merchantId;
    @SerializedName("checkoutPublicKey")
    public final String checkoutPublicKey;
    @SerializedName("BFSVersion")
    public final String BFSVersion;
    @SerializedName("needAccept")
    public final boolean needAccept;
    @SerializedName("activeUploadImage")
    public final String activeUploadImage;
    /**
     * Both fee values are strings, so any fee calculation must parse them first.
     */
    @SerializedName("methodExtraFees")
    public final String methodExtraFees;
    @SerializedName("methodExtraPercent")
    public final String methodExtraPercent;
    @SerializedName("savedCardItems")
    public final ArrayList<SavedCreditCardItem> savedCardItems;
    /**
     * The arguments do not follow the field order. methodExtraFees and methodExtraPercent come
     * right after methodImage, methodLib comes after activeUploadImage, and checkoutPublicKey,
     * feedbackUrl, merchantId and BFSVersion follow acceptMessage in that order. A positional
     * mistake moves gateway values into the wrong field without a compile error.
     */
    public PaymentMethodItem(String methodId, String methodName, String methodImage, String methodExtraFees,String methodExtraPercent, String activeUploadImage, String methodLib, Boolean isDisabled, String disabledMessage, boolean needAccept,String needPasscode,String acceptMessage,String checkoutPublicKey,String feedbackUrl,String merchantId,String BFSVersion,ArrayList<SavedCreditCardItem> savedCardItems) {
        this.checkoutPublicKey=checkoutPublicKey;
        this.BFSVersion=BFSVersion;
        this.feedbackUrl=feedbackUrl;
        this.needPasscode=needPasscode;
        this.needAccept=needAccept;
        this.merchantId=merchantId;
        this.acceptMessage=acceptMessage;
        this.disabledMessage = disabledMessage;
        this.isDisabled = isDisabled;
        this.methodId = methodId;
        this.methodName = methodName;
        this.savedCardItems=savedCardItems;
        this.methodLib = methodLib;
        this.methodImage = methodImage;
        this.activeUploadImage = activeUploadImage;
        this.methodExtraFees = methodExtraFees;
        this.methodExtraPercent = methodExtraPercent;
    }

    /** The older screens' form, without the gateway keys and feedback address (they stay empty). */
    public PaymentMethodItem(String methodId, String methodName, String methodImage, String methodExtraFees, String methodExtraPercent, String activeUploadImage, String methodLib, Boolean isDisabled, String disabledMessage, boolean needAccept, String needPasscode, String acceptMessage, ArrayList<SavedCreditCardItem> savedCardItems) {
        // The four empty strings fill checkoutPublicKey, feedbackUrl, merchantId and BFSVersion,
        // in that order.
        this(methodId, methodName, methodImage, methodExtraFees, methodExtraPercent, activeUploadImage, methodLib, isDisabled, disabledMessage, needAccept, needPasscode, acceptMessage, "", "", "", "", savedCardItems);
    }
}
