/*
 * Describes a form field and its list of choices; equals, hashCode and toString cover all eight
 * fields. The options list is kept by reference and returned as is, so editing it later changes
 * what equals and hashCode return. An item therefore should not be changed while it sits in a
 * hash-based set or map. ArrayList.equals compares options by size and then pair by pair in order,
 * using OptionalFieldOptionItem.equals.
 */
package com.like.likecard.likecard.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class OptionalFieldItem extends ErrorLogger implements Serializable  {
    private final String id;
    private final String ProductOptionalFieldId;
    private final Boolean required;
    private final String label;
    private final String fieldTypeId;
    private final String defaultValue;
    private final String hint;
    private final ArrayList<OptionalFieldOptionItem> options;

    /**
     * The upper-case field ProductOptionalFieldId needs no this. prefix, because its name differs
     * from the lower-case parameter.
     */
    public OptionalFieldItem(String id, String productOptionalFieldId, Boolean required, String label, String fieldTypeId, String defaultValue, String hint, ArrayList<OptionalFieldOptionItem> options) {
        super(0);
        this.id = id;
        ProductOptionalFieldId = productOptionalFieldId;
        this.required = required;
        this.label = label;
        this.fieldTypeId = fieldTypeId;
        this.defaultValue = defaultValue;
        this.hint = hint;
        this.options = options;
    }

    public String id() {
        return id;
    }

    public String ProductOptionalFieldId() {
        return ProductOptionalFieldId;
    }

    public Boolean required() {
        return required;
    }

    public String label() {
        return label;
    }

    public String fieldTypeId() {
        return fieldTypeId;
    }

    public String defaultValue() {
        return defaultValue;
    }

    public String hint() {
        return hint;
    }

    public ArrayList<OptionalFieldOptionItem> options() {
        return options;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OptionalFieldItem)) {
            return false;
        }
        OptionalFieldItem other = (OptionalFieldItem) o;
        // required is a Boolean, so null, false and true are three distinct values here.
        return Objects.equals(id, other.id) && Objects.equals(ProductOptionalFieldId, other.ProductOptionalFieldId)
                && Objects.equals(required, other.required) && Objects.equals(label, other.label)
                && Objects.equals(fieldTypeId, other.fieldTypeId) && Objects.equals(defaultValue, other.defaultValue)
                && Objects.equals(hint, other.hint) && Objects.equals(options, other.options);
    }

    @Override
    public final int hashCode() {
        int hash = Objects.hashCode(id) * 31;
        hash = ErrorLogger.mixHash(hash, 31, ProductOptionalFieldId);
        // required is mixed in inline: null adds 0, true 1231 and false 1237, before the multiply
        // by 31.
        hash = (Objects.hashCode(required) + hash) * 31;
        hash = ErrorLogger.mixHash(hash, 31, label);
        hash = ErrorLogger.mixHash(hash, 31, fieldTypeId);
        hash = ErrorLogger.mixHash(hash, 31, defaultValue);
        hash = ErrorLogger.mixHash(hash, 31, hint);
        // The list hash depends on element order, so the same options in another order give a
        // different hash, just as equals treats them as unequal; a null list adds 0.
        return Objects.hashCode(options) + hash;
    }

    @Override
    public final String toString() {
        Object[] values = {id, ProductOptionalFieldId, required, label, fieldTypeId, defaultValue, hint, options};
        String[] names = "id;ProductOptionalFieldId;required;label;fieldTypeId;defaultValue;hint;options".split(";");
        StringBuilder builder = new StringBuilder("OptionalFieldItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }


}
