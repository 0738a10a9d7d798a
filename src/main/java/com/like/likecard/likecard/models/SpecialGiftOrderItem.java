/*
 * Serializable gift order record with a numeric id plus title, description, order id, image and
 * type strings.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class SpecialGiftOrderItem implements Serializable {
    public int id;
    public String title;
    public String description;
    public String orderId;
    public String image;
    public String type;
}
