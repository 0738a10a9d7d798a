/*
 * Immutable ticket form field whose key, required flag, label, field type, default value, hint and
 * list of TicketFieldOptionItem choices are set once and read through accessors. equals, hashCode
 * and toString all cover these seven fields in that order. The constructor stores the caller's
 * options list and options() returns that same list, so later edits to it change what equals,
 * hashCode and toString see.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class TicketFieldItem extends ErrorLogger implements Serializable {
    private final String key;
    private final Boolean required;
    private final String label;
    private final String fieldType;
    private final String defaultValue;
    private final String hint;
    private final ArrayList<TicketFieldOptionItem> options;

    public TicketFieldItem(String key, Boolean required, String label, String fieldType,
                           String defaultValue, String hint, ArrayList<TicketFieldOptionItem> options) {
        super(0);
        this.key = key;
        this.required = required;
        this.label = label;
        this.fieldType = fieldType;
        this.defaultValue = defaultValue;
        this.hint = hint;
        this.options = options;
    }

    public String defaultValue() {
        return defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        // options are compared element by element, in order, through ArrayList.equals and
        // TicketFieldOptionItem.equals. required compares as a boxed Boolean, so null equals only
        // null.
        if (o instanceof TicketFieldItem) {
            TicketFieldItem item = (TicketFieldItem) o;
            if (Objects.equals(key, item.key) && Objects.equals(required, item.required)
                    && Objects.equals(label, item.label) && Objects.equals(fieldType, item.fieldType)
                    && Objects.equals(defaultValue, item.defaultValue) && Objects.equals(hint, item.hint)
                    && Objects.equals(options, item.options)) {
                return true;
            }
        }
        return false;
    }

    public String fieldType() {
        return fieldType;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        Boolean required = this.required;
        String label = this.label;
        String fieldType = this.fieldType;
        String defaultValue = this.defaultValue;
        String hint = this.hint;
        ArrayList<TicketFieldOptionItem> options = this.options;
        // Unlike the other fields, required's hash is added to key's before multiplying by 31;
        // label, fieldType, defaultValue and hint are then folded through ErrorLogger.combineHash,
        // and the options list hash is added last. Example: with key null and required TRUE (hash
        // 1231), the seed is (1231 + 0) * 31 = 38161.
        int keyHash = Objects.hashCode(key) * 31;
        int partial = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(
                ErrorLogger.combineHash((Objects.hashCode(required) + keyHash) * 31, 31, label), 31, fieldType), 31,
                defaultValue), 31, hint);
        return Objects.hashCode(options) + partial;
    }

    public String hint() {
        return hint;
    }

    public String key() {
        return key;
    }

    public String label() {
        return label;
    }

    public ArrayList<TicketFieldOptionItem> options() {
        return options;
    }

    public Boolean required() {
        return required;
    }

    @Override
    public final String toString() {
        String key = this.key;
        Boolean required = this.required;
        String label = this.label;
        String fieldType = this.fieldType;
        String defaultValue = this.defaultValue;
        String hint = this.hint;
        ArrayList<TicketFieldOptionItem> options = this.options;
        // values must stay index-aligned with the split names. options prints through the list's
        // own toString, for example options=[TicketFieldOptionItem[id=1, label=Yes]].
        Object[] values = new Object[7];
        int i = 0;
        values[0] = key;
        values[1] = required;
        values[2] = label;
        values[3] = fieldType;
        values[4] = defaultValue;
        values[5] = hint;
        values[6] = options;
        // Component names, in the same order as the values above
        String[] names;
        if ("key;required;label;fieldType;defaultValue;hint;options".length() == 0) {
            names = new String[0];
        } else {
            names = "key;required;label;fieldType;defaultValue;hint;options".split(";");
        }
        StringBuilder builder = new StringBuilder("TicketFieldItem[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
