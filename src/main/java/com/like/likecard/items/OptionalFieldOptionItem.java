/*
 * Holds one option of an optional field, an id paired with its label.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class OptionalFieldOptionItem implements Serializable {
    public final String id, label;

    public OptionalFieldOptionItem(String id,String label) {
        this.id = id;
        this.label = label;
    }
}
