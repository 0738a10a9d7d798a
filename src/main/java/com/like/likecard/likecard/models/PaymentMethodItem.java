/*
 * Holds one payment method's settings as an immutable value; Gson maps each field to a JSON key of
 * the same name through @SerializedName. The constructor sets all 27 fields once, and same-named
 * accessors without a get prefix read them back. equals, hashCode and toString each walk the same
 * 27 fields, so a new field has to be added to the constructor, to each of those three methods,
 * and to both the value array and the name string in toString.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import util.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Declared final, so the instanceof test in equals can only match this exact class, which keeps
 * a.equals(b) and b.equals(a) in agreement.
 */
public final class PaymentMethodItem extends ErrorLogger implements Serializable {

    @SerializedName("methodId")
    private final String methodId;
    @SerializedName("methodName")
    private final String methodName;
    @SerializedName("methodImage")
    private final String methodImage;
    @SerializedName("methodExtraFees")
    private final String methodExtraFees;
    @SerializedName("methodExtraPercent")
    private final String methodExtraPercent;
    @SerializedName("activeUploadImage")
    private final String activeUploadImage;
    @SerializedName("methodLib")
    private final String methodLib;
    /**
     * Boxed, like askToAddEmail, isMobilePayment and enableMobilePaymentOtpRetry, so it can be
     * null; unboxing a null one in a condition throws NullPointerException.
     */
    @SerializedName("isDisabled")
    private final Boolean isDisabled;
    @SerializedName("disabledMessage")
    private final String disabledMessage;
    /**
     * Primitive, unlike the boxed flags, so it is never null, and equals compares it with ==
     * instead of Objects.equals.
     */
    @SerializedName("needAccept")
    private final boolean needAccept;
    @SerializedName("needPasscode")
    private final String needPasscode;
    @SerializedName("acceptMessage")
    private final String acceptMessage;
    @SerializedName("checkoutPublicKey")
    private final String checkoutPublicKey;
    @SerializedName("feedbackUrl")
    private final String feedbackUrl;
    @SerializedName("merchantId")
    private final String merchantId;
    @SerializedName("BFSVersion")
    private final String BFSVersion;
    /**
     * Compared through ArrayList.equals, which matches elements pairwise in order, so two items
     * holding the same saved cards in a different order are unequal.
     */
    @SerializedName("savedCardItems")
    private final ArrayList<SavedPaymentCardItem> savedCardItems;
    @SerializedName("howToUse")
    private final String howToUse;
    @SerializedName("extraFeesLabel")
    private final String extraFeesLabel;
    @SerializedName("askToAddEmail")
    private final Boolean askToAddEmail;
    @SerializedName("isMobilePayment")
    private final Boolean isMobilePayment;
    @SerializedName("enableMobilePaymentOtpRetry")
    private final Boolean enableMobilePaymentOtpRetry;
    @SerializedName("mobilePaymentMessage")
    private final String mobilePaymentMessage;
    @SerializedName("mobilePaymentOtpMessage")
    private final String mobilePaymentOtpMessage;
    @SerializedName("mobilePaymentCountryCode")
    private final String mobilePaymentCountryCode;
    @SerializedName("adyenMethods")
    private final String adyenMethods;
    @SerializedName("instapayDetails")
    private final InstaPayDetailsItem instapayDetails;

    /**
     * Stores every argument as given, with no null checks; savedCardItems keeps the caller's list
     * reference, so later changes to that list show up in this item.
     */
    public PaymentMethodItem(String methodId, String methodName, String methodImage, String methodExtraFees,
                             String methodExtraPercent, String activeUploadImage, String methodLib,
                             Boolean isDisabled, String disabledMessage, boolean needAccept,
                             String needPasscode, String acceptMessage, String checkoutPublicKey, String feedbackUrl,
                             String merchantId, String BFSVersion, ArrayList<SavedPaymentCardItem> savedCardItems,
                             String howToUse, String extraFeesLabel, Boolean askToAddEmail, Boolean isMobilePayment,
                             Boolean enableMobilePaymentOtpRetry, String mobilePaymentMessage, String mobilePaymentOtpMessage,
                             String mobilePaymentCountryCode, String adyenMethods, InstaPayDetailsItem instapayDetails){
        // Both ErrorLogger subclasses in these files pass 0 here before any field is assigned.
        super(0);
        this.methodId = methodId;
        this.methodName = methodName;
        this.methodImage = methodImage;
        this.methodExtraFees = methodExtraFees;
        this.methodExtraPercent = methodExtraPercent;
        this.activeUploadImage = activeUploadImage;
        this.methodLib = methodLib;
        this.isDisabled = isDisabled;
        this.disabledMessage = disabledMessage;
        this.needAccept = needAccept;
        this.needPasscode = needPasscode;
        this.acceptMessage = acceptMessage;
        this.checkoutPublicKey = checkoutPublicKey;
        this.feedbackUrl = feedbackUrl;
        this.merchantId = merchantId;
        this.BFSVersion = BFSVersion;
        this.savedCardItems = savedCardItems;
        this.howToUse = howToUse;
        this.extraFeesLabel = extraFeesLabel;
        this.askToAddEmail = askToAddEmail;
        this.isMobilePayment = isMobilePayment;
        this.enableMobilePaymentOtpRetry = enableMobilePaymentOtpRetry;
        this.mobilePaymentMessage = mobilePaymentMessage;
        this.mobilePaymentOtpMessage = mobilePaymentOtpMessage;
        this.mobilePaymentCountryCode = mobilePaymentCountryCode;
        this.adyenMethods = adyenMethods;
        this.instapayDetails = instapayDetails;
    }

    /**
     * Accessors are listed alphabetically rather than in field order and return the stored values
     * directly, so the boxed Boolean ones may return null.
     */
    @SerializedName("acceptMessage") public String acceptMessage() { return acceptMessage; }
    @SerializedName("activeUploadImage") public String activeUploadImage() { return activeUploadImage; }
    @SerializedName("adyenMethods") public String adyenMethods() { return adyenMethods; }
    @SerializedName("askToAddEmail") public Boolean askToAddEmail() { return askToAddEmail; }
    @SerializedName("BFSVersion") public String BFSVersion() { return BFSVersion; }
    @SerializedName("checkoutPublicKey") public String checkoutPublicKey() { return checkoutPublicKey; }
    @SerializedName("disabledMessage") public String disabledMessage() { return disabledMessage; }
    @SerializedName("enableMobilePaymentOtpRetry") public Boolean enableMobilePaymentOtpRetry() { return enableMobilePaymentOtpRetry; }
    @SerializedName("extraFeesLabel") public String extraFeesLabel() { return extraFeesLabel; }
    @SerializedName("feedbackUrl") public String feedbackUrl() { return feedbackUrl; }
    @SerializedName("howToUse") public String howToUse() { return howToUse; }
    @SerializedName("instapayDetails") public InstaPayDetailsItem instapayDetails() { return instapayDetails; }
    @SerializedName("isDisabled") public Boolean isDisabled() { return isDisabled; }
    @SerializedName("isMobilePayment") public Boolean isMobilePayment() { return isMobilePayment; }
    @SerializedName("merchantId") public String merchantId() { return merchantId; }
    @SerializedName("methodExtraFees") public String methodExtraFees() { return methodExtraFees; }
    @SerializedName("methodExtraPercent") public String methodExtraPercent() { return methodExtraPercent; }
    @SerializedName("methodId") public String methodId() { return methodId; }
    @SerializedName("methodImage") public String methodImage() { return methodImage; }
    @SerializedName("methodLib") public String methodLib() { return methodLib; }
    @SerializedName("methodName") public String methodName() { return methodName; }
    @SerializedName("mobilePaymentCountryCode") public String mobilePaymentCountryCode() { return mobilePaymentCountryCode; }
    @SerializedName("mobilePaymentMessage") public String mobilePaymentMessage() { return mobilePaymentMessage; }
    @SerializedName("mobilePaymentOtpMessage") public String mobilePaymentOtpMessage() { return mobilePaymentOtpMessage; }
    @SerializedName("needAccept") public boolean needAccept() { return needAccept; }
    @SerializedName("needPasscode") public String needPasscode() { return needPasscode; }
    /**
     * Returns the stored list itself, so adding or removing cards through it changes this item's
     * equals, hashCode and toString results.
     */
    @SerializedName("savedCardItems") public ArrayList<SavedPaymentCardItem> savedCardItems() { return savedCardItems; }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) falls through to false; there is no
        // identity shortcut, so comparing an item with itself still checks every field.
        if (o instanceof PaymentMethodItem) {
            PaymentMethodItem item = (PaymentMethodItem) o;
            // Objects.equals treats two nulls as equal and a null against a non-null as unequal,
            // so two items with all-null fields are equal when their needAccept values match.
            if (needAccept == item.needAccept && Objects.equals(methodId, item.methodId)
                    && Objects.equals(methodName, item.methodName) && Objects.equals(methodImage, item.methodImage)
                    && Objects.equals(methodExtraFees, item.methodExtraFees)
                    && Objects.equals(methodExtraPercent, item.methodExtraPercent)
                    && Objects.equals(activeUploadImage, item.activeUploadImage)
                    && Objects.equals(methodLib, item.methodLib) && Objects.equals(isDisabled, item.isDisabled)
                    && Objects.equals(disabledMessage, item.disabledMessage)
                    && Objects.equals(needPasscode, item.needPasscode)
                    && Objects.equals(acceptMessage, item.acceptMessage)
                    && Objects.equals(checkoutPublicKey, item.checkoutPublicKey)
                    && Objects.equals(feedbackUrl, item.feedbackUrl) && Objects.equals(merchantId, item.merchantId)
                    && Objects.equals(BFSVersion, item.BFSVersion)
                    && Objects.equals(savedCardItems, item.savedCardItems) && Objects.equals(howToUse, item.howToUse)
                    && Objects.equals(extraFeesLabel, item.extraFeesLabel)
                    && Objects.equals(askToAddEmail, item.askToAddEmail)
                    && Objects.equals(isMobilePayment, item.isMobilePayment)
                    && Objects.equals(enableMobilePaymentOtpRetry, item.enableMobilePaymentOtpRetry)
                    && Objects.equals(mobilePaymentMessage, item.mobilePaymentMessage)
                    && Objects.equals(mobilePaymentOtpMessage, item.mobilePaymentOtpMessage)
                    && Objects.equals(mobilePaymentCountryCode, item.mobilePaymentCountryCode)
                    && Objects.equals(adyenMethods, item.adyenMethods)
                    && Objects.equals(instapayDetails, item.instapayDetails)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order, starting from needAccept: Boolean.hashCode gives 1231
        // for true and 1237 for false, so the seed is 1231 * 31 = 38161 or 1237 * 31 = 38347.
        int result = Boolean.hashCode(needAccept) * 31;
        // Each String field is passed to ErrorLogger.combineHash together with the running value
        // and the multiplier 31. The boxed Boolean fields and the list are folded in inline as
        // (Objects.hashCode(field) + result) * 31, where a null contributes 0.
        result = ErrorLogger.combineHash(result, 31, methodId);
        result = ErrorLogger.combineHash(result, 31, methodName);
        result = ErrorLogger.combineHash(result, 31, methodImage);
        result = ErrorLogger.combineHash(result, 31, methodExtraFees);
        result = ErrorLogger.combineHash(result, 31, methodExtraPercent);
        result = ErrorLogger.combineHash(result, 31, activeUploadImage);
        result = ErrorLogger.combineHash(result, 31, methodLib);
        result = (Objects.hashCode(isDisabled) + result) * 31;
        result = ErrorLogger.combineHash(result, 31, disabledMessage);
        result = ErrorLogger.combineHash(result, 31, needPasscode);
        result = ErrorLogger.combineHash(result, 31, acceptMessage);
        result = ErrorLogger.combineHash(result, 31, checkoutPublicKey);
        result = ErrorLogger.combineHash(result, 31, feedbackUrl);
        result = ErrorLogger.combineHash(result, 31, merchantId);
        result = ErrorLogger.combineHash(result, 31, BFSVersion);
        result = (Objects.hashCode(savedCardItems) + result) * 31;
        result = ErrorLogger.combineHash(result, 31, howToUse);
        result = ErrorLogger.combineHash(result, 31, extraFeesLabel);
        result = (Objects.hashCode(askToAddEmail) + result) * 31;
        result = (Objects.hashCode(isMobilePayment) + result) * 31;
        result = (Objects.hashCode(enableMobilePaymentOtpRetry) + result) * 31;
        result = ErrorLogger.combineHash(result, 31, mobilePaymentMessage);
        result = ErrorLogger.combineHash(result, 31, mobilePaymentOtpMessage);
        result = ErrorLogger.combineHash(result, 31, mobilePaymentCountryCode);
        result = ErrorLogger.combineHash(result, 31, adyenMethods);
        // The last field is added without the trailing * 31. int overflow along the way wraps as
        // Java defines, so a large intermediate value is still a usable hash.
        return Objects.hashCode(instapayDetails) + result;
    }

    // Record-style output: PaymentMethodItem[name=value, ...]
    @Override
    public final String toString() {
        // Boxed so that needAccept can sit in the Object array alongside the reference fields.
        Boolean needAcceptValue = needAccept;
        // Slot i must hold the field whose name is at position i in fieldNames, because the loop
        // pairs them by index. A longer name string throws ArrayIndexOutOfBoundsException, and a
        // shorter one silently drops trailing values.
        Object[] values = new Object[27];
        values[0] = methodId;
        values[1] = methodName;
        values[2] = methodImage;
        values[3] = methodExtraFees;
        values[4] = methodExtraPercent;
        values[5] = activeUploadImage;
        values[6] = methodLib;
        values[7] = isDisabled;
        values[8] = disabledMessage;
        values[9] = needAcceptValue;
        values[10] = needPasscode;
        values[11] = acceptMessage;
        values[12] = checkoutPublicKey;
        values[13] = feedbackUrl;
        values[14] = merchantId;
        values[15] = BFSVersion;
        values[16] = savedCardItems;
        values[17] = howToUse;
        values[18] = extraFeesLabel;
        values[19] = askToAddEmail;
        values[20] = isMobilePayment;
        values[21] = enableMobilePaymentOtpRetry;
        values[22] = mobilePaymentMessage;
        values[23] = mobilePaymentOtpMessage;
        values[24] = mobilePaymentCountryCode;
        values[25] = adyenMethods;
        values[26] = instapayDetails;
        // Splitting on ';' gives 27 names. The string is a non-empty constant, so the empty branch
        // below is never taken.
        String fieldNames = "methodId;methodName;methodImage;methodExtraFees;methodExtraPercent;activeUploadImage;methodLib;isDisabled;disabledMessage;needAccept;needPasscode;acceptMessage;checkoutPublicKey;feedbackUrl;merchantId;BFSVersion;savedCardItems;howToUse;extraFeesLabel;askToAddEmail;isMobilePayment;enableMobilePaymentOtpRetry;mobilePaymentMessage;mobilePaymentOtpMessage;mobilePaymentCountryCode;adyenMethods;instapayDetails";
        String[] names;
        if (fieldNames.length() == 0) {
            names = new String[0];
        } else {
            names = fieldNames.split(";");
        }
        StringBuilder builder = new StringBuilder("PaymentMethodItem[");
        // StringBuilder.append(Object) prints a null field as null, so an item with no InstaPay
        // details ends with ", instapayDetails=null]". The separator is skipped only after the
        // last pair.
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
