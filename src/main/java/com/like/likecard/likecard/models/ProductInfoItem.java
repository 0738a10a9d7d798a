/*
 * Carries product text; Lombok's @AllArgsConstructor generates a constructor taking productInfo,
 * instructions and TandC in declaration order.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ProductInfoItem implements Serializable {

    public final String productInfo;
    public String instructions, TandC;
}
