/*
 * Describes one input field of a ticket form: its key, label, type, default value, hint, whether
 * it is required, and a list of choices made of TicketFieldOptionItem entries.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketFieldItem implements Serializable {
    public final String key;
    /**
     * Boxed Boolean, so it may be null; unboxing a null value throws.
     */
    public final Boolean required;
    public final String label;
    public final String fieldType;
    public final String defaultValue;
    public final String hint;
    public final ArrayList<TicketFieldOptionItem> options;

    public TicketFieldItem(
            String key, Boolean required, String label,
            String fieldType, String defaultValue, String hint,
            ArrayList<TicketFieldOptionItem> options
    ) {
        this.options = options;
        this.key = key;
        this.hint = hint;
        this.required = required;
        this.label = label;
        this.fieldType = fieldType;
        this.defaultValue = defaultValue;
    }
}
