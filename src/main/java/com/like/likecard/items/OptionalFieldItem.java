/*
 * Describes one extra input a product asks for: its own id and ProductOptionalFieldId, label,
 * hint, field type, default value, whether it is required, and its list of options.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class OptionalFieldItem implements Serializable {
    public final String id,ProductOptionalFieldId,label,hint,fieldTypeId,defaultValue;
    /**
     * required is a boxed Boolean, so it can hold null, and unboxing a null in a plain condition
     * throws NullPointerException.
     */
    public final Boolean required;
    public final ArrayList<OptionalFieldOptionItem> options;
    public OptionalFieldItem(String id,String ProductOptionalFieldId,Boolean required,String label,String fieldTypeId,String defaultValue,String hint,ArrayList<OptionalFieldOptionItem> options) {
        this.options=options;
        this.id = id;
        this.hint = hint;
        this.required = required;
        this.label = label;
        this.fieldTypeId = fieldTypeId;
        this.defaultValue = defaultValue;
        this.ProductOptionalFieldId = ProductOptionalFieldId;
    }
}
