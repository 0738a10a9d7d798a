/*
 * Carries one serial's fields; Lombok's @AllArgsConstructor takes all seven in declaration order,
 * from serialId to sendedAsGift, which alone stays reassignable.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ProductSerialItem implements Serializable {

    public final String serialId, serialCode, serialPin, serialSMSed, serialPrinted, meritUrl;
    public String sendedAsGift;
}
