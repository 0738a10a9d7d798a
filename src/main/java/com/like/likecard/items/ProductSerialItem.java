/*
 * Holds one issued code for an ordered product: its serial id, code and pin, SMS and print
 * markers, a meritUrl, and the sendedAsGift marker.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ProductSerialItem implements Serializable {
    /**
     * This is the only non-final field, so the gift marker can change after construction while the
     * code data stays fixed.
     */
    public String sendedAsGift;
    public final String serialId, serialCode, serialPin, serialSMSed, serialPrinted,meritUrl;

    public ProductSerialItem(String serialId, String serialCode, String serialPin, String serialSMSed, String serialPrinted,String meritUrl,String sendedAsGift) {
        this.sendedAsGift = sendedAsGift;
        this.serialId = serialId;
        this.serialCode = serialCode;
        this.serialPin = serialPin;
        this.serialSMSed = serialSMSed;
        this.serialPrinted = serialPrinted;
        this.meritUrl=meritUrl;
    }
}
