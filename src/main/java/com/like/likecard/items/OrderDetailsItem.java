/*
 * Holds the full detail of one order: totals, payment method and its references, bank transfer
 * data, current status, rating, reward points, fees and VAT, plus the lists of ordered products,
 * status history and reward types. The full constructor sets every field. The shorter one
 * delegates to it, passing an empty reward type list, enableInvoice false, and empty strings for
 * fees and VAT. Most fields are final, but six stay writable so they can change after the order is
 * built.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailsItem implements Serializable {
    /**
     * Totals, fees, VAT and ids are all held as strings, so any arithmetic or comparison must
     * parse them first.
     */
    public final String orderNumber, orderTotal, orderFinalTotal, orderCreateDate, orderPaymentMethod, orderPaymentMethodId, bankName, voucherNumb, orderCurrentStatus, orderCurrentStatusId, paymentType,
            rewardPoints, rateEnabled, rate_at, rate_text,orderFees,orderVat,knetPaymentId,knetReference,fawryReference,fawryDesc,orderPaymentMethodActiveUploadImage;
    public final ArrayList<OrderProductItem> orderProducts;
    public final ArrayList<OrderHistoryItem> orderHistory;
    public final ArrayList<RewardTypeItem> rewardTypes;
    /**
     * These six are the only non-final fields, so code that reads them must allow for them
     * changing after construction.
     */
    public String userAccountName, userAccountNumber, orderNote, rate, bankTransferImage, bankAccountId;
/**
 * Boxed Boolean, so it can be null when callers pass null to the full constructor; the shorter
 * constructor always passes false.
 */
public final Boolean enableInvoice;

    /**
     * The arguments do not follow the field order. userAccountName and userAccountNumber sit
     * between bankName and voucherNumb, rewardTypes follows orderHistory, and the fawry and knet
     * references come before rewardPoints. enableInvoice, orderFees and orderVat close the list.
     * Because nearly all of them are Strings, a positional mistake compiles and silently stores
     * values in the wrong fields.
     */
    public OrderDetailsItem(String orderNumber, String orderTotal, String orderFinalTotal, String orderCreateDate, String orderPaymentMethod, String orderPaymentMethodId,
                            String bankName, String userAccountName, String userAccountNumber, String voucherNumb, String orderCurrentStatus,
                            String orderCurrentStatusId, String orderNote, ArrayList<OrderProductItem> orderProducts, ArrayList<OrderHistoryItem> orderHistory,
                            ArrayList<RewardTypeItem> rewardTypes, String paymentType, String rateEnabled, String rate, String rate_text, String rate_at,
                            String fawryDesc,String fawryReference,String knetPaymentId,String knetReference,String orderPaymentMethodActiveUploadImage, String rewardPoints, String bankAccountId,String bankTransferImage, Boolean enableInvoice,String orderFees,String orderVat) {
        this.orderPaymentMethodActiveUploadImage = orderPaymentMethodActiveUploadImage;
        this.orderFees = orderFees;
        this.orderNumber = orderNumber;
        this.orderVat = orderVat;
        this.fawryDesc = fawryDesc;
        this.bankTransferImage = bankTransferImage;
        this.enableInvoice = enableInvoice;
        this.bankAccountId=bankAccountId;
        this.knetPaymentId=knetPaymentId;
        this.knetReference=knetReference;
        this.fawryReference=fawryReference;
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
        this.orderPaymentMethodId = orderPaymentMethodId;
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
    }

    /** The G1 order screen's form: no reward types, invoice, fees or VAT. */
    public OrderDetailsItem(String orderNumber, String orderTotal, String orderFinalTotal, String orderCreateDate, String orderPaymentMethod, String orderPaymentMethodId,
                            String bankName, String userAccountName, String userAccountNumber, String voucherNumb, String orderCurrentStatus,
                            String orderCurrentStatusId, String orderNote, ArrayList<OrderProductItem> orderProducts, ArrayList<OrderHistoryItem> orderHistory,
                            String paymentType, String rateEnabled, String rate, String rate_text, String rate_at,
                            String fawryDesc, String fawryReference, String knetPaymentId, String knetReference, String orderPaymentMethodActiveUploadImage, String rewardPoints, String bankAccountId, String bankTransferImage) {
        // Passes a fresh empty list for rewardTypes rather than null, so readers can iterate it
        // without a null check. orderFees and orderVat become "", and enableInvoice becomes false,
        // so these orders never show an invoice option.
        this(orderNumber, orderTotal, orderFinalTotal, orderCreateDate, orderPaymentMethod, orderPaymentMethodId, bankName, userAccountName, userAccountNumber,
                voucherNumb, orderCurrentStatus, orderCurrentStatusId, orderNote, orderProducts, orderHistory, new ArrayList<>(), paymentType, rateEnabled, rate,
                rate_text, rate_at, fawryDesc, fawryReference, knetPaymentId, knetReference, orderPaymentMethodActiveUploadImage, rewardPoints, bankAccountId,
                bankTransferImage, false, "", "");
    }
}
