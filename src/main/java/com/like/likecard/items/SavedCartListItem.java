/*
 * Immutable summary of one saved cart: its id, a creation value kept as an unparsed string, and a
 * name.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class SavedCartListItem implements Serializable {
    public final String cartId;
    public final String created_on;
    public final String name;

    public SavedCartListItem(String cartId, String created_on, String name) {
        this.cartId = cartId;
        this.created_on = created_on;
        this.name = name;
    }
}
