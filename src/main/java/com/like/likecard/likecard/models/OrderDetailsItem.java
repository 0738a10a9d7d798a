/*
 * Carries an order's display and payment data as public fields, mostly Strings, plus lists of
 * reward types, products and history entries. One positional constructor sets them all. Final
 * fields are fixed afterwards, while the rest can be reassigned by any code holding the object:
 * orderNote, rate, the var label and value fields, orderPaymentMethodImage, bankTransferImage, and
 * the account, bank id and crypto fields. The class defines no equals or hashCode, so two
 * instances are equal only when they are the same object. Totals, fees and amounts are kept as
 * text, so any arithmetic needs parsing by the caller.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailsItem implements Serializable {
    // order
    public String orderPaymentMethodImage;
    public final String orderPaymentMethodActiveUploadImage;
    public String var1Label,var2Label,var3Label;
    public String var1Value,var2Value,var3Value;
    public final String orderNumber;
    public final String orderTotal;
    public final String orderFinalTotal;
    public final String orderCreateDate;
    public final String orderPaymentMethod;
    public final String orderPaymentMethodId;
    public final String bankName;
    public String userAccountName,bankAccountId,cryptoHeaderMsg,cryptoQrCodeImage,cryptoAmountValue,cryptoPaymentExpireIn,cryptoWalletAddress;

    public String userAccountNumber;
    public final String voucherNumb;
    public final String orderCurrentStatus;
    public final String orderCurrentStatusId;
    public String orderNote;
    public String bankTransferImage;
    public final String paymentType;
    public String rate;
    /**
     * rate can be reassigned, but rate_at and rate_text are final and keep their constructor
     * values.
     */
    public final String rate_at,rate_text;
    public final String rateEnabled,rewardPoints;
    public final String orderFees,orderVat,paymentLink,orderCurrency;
    public final String receivedAmount,receiveAmountExcludingTax;

    public final String receivedAmountCurrency;
    public final String fawryDesc;
    public final String fawryReference;
    public final String knetReference,knetPaymentId;
    public final String  phone;
    /**
     * A boxed Boolean that may be null; testing it directly in a condition would throw
     * NullPointerException on unboxing.
     */
    public final Boolean enableInvoice;
    public final String orderGuestEmail;
    /**
     * These lists are stored by reference, so changes made to them through any holder show up
     * here.
     */
    public final ArrayList<RewardTypeItem> rewardTypes;
    public final ArrayList<OrderProductItem> orderProducts;
    public final ArrayList<OrderHistoryItem> orderHistory;

    /**
     * Parameters come in an order unrelated to the field declarations, and many neighbours are
     * Strings, so a call that swaps two arguments still compiles. Match each argument to its
     * parameter name. Each final field must be assigned exactly once here, so a new final field
     * needs both a parameter and an assignment.
     */
    public OrderDetailsItem (String orderNumber, String orderTotal, String orderFinalTotal, String orderCreateDate
            , String orderPaymentMethod, String orderPaymentMethodId, String bankName, String userAccountName,
                             String userAccountNumber, String voucherNumb, String orderCurrentStatus, String orderCurrentStatusId
            , String paymentLink, String orderNote, ArrayList<OrderProductItem> orderProducts
            , ArrayList<OrderHistoryItem> orderHistory, ArrayList<RewardTypeItem> rewardTypes, String paymentType
            , String rateEnabled, String rate, String rate_text, String rate_at, String fawryDesc,
                             String fawryReference, String knetPaymentId, String knetReference,String orderPaymentMethodActiveUploadImage
                             , String rewardPoints, String bankAccountId,String bankTransferImage,Boolean enableInvoice,
                             String orderFees,String orderVat,String orderCurrency,String orderGuestEmail,
                             String receivedAmount,String receiveAmountExcludingTax,String receivedAmountCurrency,
                             String phone,String var1Label,String var2Label,String var3Label,String var1Value,String var2Value,
                             String var3Value,String orderPaymentMethodImage,String cryptoHeaderMsg,
                             String cryptoQrCodeImage,String cryptoAmountValue,String cryptoPaymentExpireIn,String cryptoWalletAddress
                             ){

        // Each line copies one argument into one field, so the order of assignments is free.
        // Nothing is validated or defaulted, so null arguments leave null fields.
        this.orderPaymentMethodImage = orderPaymentMethodImage;
        this.cryptoHeaderMsg = cryptoHeaderMsg;
        this.cryptoQrCodeImage = cryptoQrCodeImage;
        this.cryptoAmountValue = cryptoAmountValue;
        this.cryptoPaymentExpireIn = cryptoPaymentExpireIn;
        this.cryptoWalletAddress = cryptoWalletAddress;

        this.receiveAmountExcludingTax = receiveAmountExcludingTax;
        this.receivedAmountCurrency = receivedAmountCurrency;
        this.orderPaymentMethodActiveUploadImage = orderPaymentMethodActiveUploadImage;
        this.orderFees = orderFees;
        this.orderNumber = orderNumber;
        this.receivedAmount = receivedAmount;
        this.phone = phone;

        this.orderCurrency = orderCurrency;
        this.paymentLink = paymentLink;
        this.orderVat = orderVat;
        this.fawryDesc = fawryDesc;
        this.bankTransferImage = bankTransferImage;
        this.enableInvoice = enableInvoice;
        this.bankAccountId = bankAccountId;
        this.knetPaymentId = knetPaymentId;
        this.orderGuestEmail = orderGuestEmail;
        this.knetReference = knetReference;
        this.fawryReference = fawryReference;
        this.orderTotal = orderTotal;
        this.orderFinalTotal = orderFinalTotal;
        this.orderCreateDate = orderCreateDate;
        this.rewardTypes = rewardTypes;
        this.rate = rate;
        this.rateEnabled = rateEnabled;
        this.rewardPoints = rewardPoints;
        this.rate_text = rate_text;
        this.rate_at = rate_at;
        this.orderPaymentMethod = orderPaymentMethod;
        this.orderPaymentMethodId= orderPaymentMethodId;
        this.bankName = bankName;
        this.userAccountName = userAccountName;
        this.userAccountNumber = userAccountNumber;
        this.voucherNumb = voucherNumb;
        this.orderCurrentStatus = orderCurrentStatus;
        this.orderCurrentStatusId = orderCurrentStatusId;
        this.orderNote = orderNote;
        this.orderProducts = orderProducts;
        this.paymentType = paymentType;
        this.orderHistory = orderHistory;
        this.var1Label = var1Label;
        this.var2Label = var2Label;
        this.var3Label = var3Label;
        this.var1Value = var1Value;
        this.var2Value = var2Value;
        this.var3Value = var3Value;
    }
}
