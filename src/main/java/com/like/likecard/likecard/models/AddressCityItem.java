/*
 * Immutable city value that pairs an id with a name. Lombok adds the fluent accessors cityId() and
 * cityName(). The hand-written equals, hashCode and toString all use both fields.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class AddressCityItem extends ErrorLogger implements Serializable {

    String cityId;
    String cityName;

    public AddressCityItem(String cityId, String cityName) {
        super(0);
        this.cityId = cityId;
        this.cityName = cityName;
    }

    /**
     * Returns false for a null argument or any other type, because the instanceof test fails. A
     * null field matches only a null field.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof AddressCityItem) {
            AddressCityItem item = (AddressCityItem) o;
            return Objects.equals(cityId, item.cityId) && Objects.equals(cityName, item.cityName);
        }
        return false;
    }

    /**
     * When both fields are null the result is 0 + 0 * 31 = 0.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(cityName) + Objects.hashCode(cityId) * 31;
    }

    @Override
    public final String toString() {
        return "AddressCityItem[cityId=" + cityId + ", cityName=" + cityName + "]";
    }
}
