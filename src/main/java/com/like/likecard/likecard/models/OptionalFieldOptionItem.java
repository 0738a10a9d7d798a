/*
 * Pairs an id with a label in final fields; equality, hash and text form use both fields.
 */
package com.like.likecard.likecard.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class OptionalFieldOptionItem extends ErrorLogger  implements Serializable{
    private final String id;
    private final String label;

    public OptionalFieldOptionItem(String id, String label) {
        super(0);
        this.id = id;
        this.label = label;
    }

    public String id() {
        return id;
    }

    public String label() {
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OptionalFieldOptionItem)) {
            return false;
        }
        OptionalFieldOptionItem other = (OptionalFieldOptionItem) o;
        return Objects.equals(id, other.id) && Objects.equals(label, other.label);
    }

    @Override
    public final int hashCode() {
        // Example: id "a" and label "b" give 97 * 31 + 98 = 3105. Swapping the two gives 98 * 31 +
        // 97 = 3135, so order matters; a null field counts as 0.
        return Objects.hashCode(label) + Objects.hashCode(id) * 31;
    }

    @Override
    public final String toString() {
        Object[] values = {id, label};
        // For id "a" and label "b" this prints OptionalFieldOptionItem[id=a, label=b].
        String[] names = "id;label".split(";");
        StringBuilder builder = new StringBuilder("OptionalFieldOptionItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
