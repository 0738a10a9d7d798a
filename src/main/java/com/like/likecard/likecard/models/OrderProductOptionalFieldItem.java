/*
 * Immutable, serializable name/value pair for one optional field of an ordered product.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public record OrderProductOptionalFieldItem(
    String optionName,
    String optionValue
) implements Serializable {

}
