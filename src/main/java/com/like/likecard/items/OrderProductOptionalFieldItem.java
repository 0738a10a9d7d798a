/*
 * Holds one optional field answer on an ordered product: the option's name paired with the value
 * given for it.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class OrderProductOptionalFieldItem implements Serializable {
    public final String optionName, optionValue;

    public OrderProductOptionalFieldItem(String optionName, String optionValue) {
        this.optionName = optionName;
        this.optionValue = optionValue;
    }
}
