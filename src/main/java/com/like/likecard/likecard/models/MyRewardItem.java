/*
 * Five public mutable String fields with no methods, so callers set and read them directly.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class MyRewardItem implements Serializable {
    public String id;
    public String orderNumber;
    public String orderProductImage;
    public String orderProductName;
    public String orderFinalTotal;
}
