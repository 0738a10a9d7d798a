/*
 * Immutable snapshot of an address: ids, phone, title, type, map coordinates, location parts and
 * status values, all stored as strings. Lombok adds fluent accessors named exactly after each
 * field, such as is_default(). equals and hashCode both use all seventeen fields, which keeps them
 * consistent for sets and map keys. Because every value is text, comparison is textual. For
 * example, map_lat "24.7" and "24.70" make two otherwise identical addresses unequal.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class AddressItem extends ErrorLogger implements Serializable {

    String id;
    String country_id;
    String city_id;
    String phone;
    String title;
    String type;
    String map_lat;
    String map_long;
    String area;
    String street;
    String building;
    String flat;
    /**
     * Held as text rather than boolean, so any check on this value or on is_disabled has to
     * compare strings.
     */
    String is_default;
    String additional_info;
    String country;
    String city;
    String is_disabled;

    /**
     * Takes seventeen strings in field order. All parameters share one type, so swapped arguments
     * still compile; callers must keep the order.
     */
    public AddressItem(String id, String country_id, String city_id, String phone, String title, String type,
            String map_lat, String map_long, String area, String street, String building, String flat,
            String is_default, String additional_info, String country, String city, String is_disabled) {
        super(0);
        this.id = id;
        this.country_id = country_id;
        this.city_id = city_id;
        this.phone = phone;
        this.title = title;
        this.type = type;
        this.map_lat = map_lat;
        this.map_long = map_long;
        this.area = area;
        this.street = street;
        this.building = building;
        this.flat = flat;
        this.is_default = is_default;
        this.additional_info = additional_info;
        this.country = country;
        this.city = city;
        this.is_disabled = is_disabled;
    }

    /**
     * Returns true only when all seventeen fields match under Objects.equals, where two nulls
     * count as equal. A null or foreign argument fails instanceof and returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof AddressItem) {
            AddressItem item = (AddressItem) o;
            return Objects.equals(id, item.id) && Objects.equals(country_id, item.country_id)
                    && Objects.equals(city_id, item.city_id) && Objects.equals(phone, item.phone)
                    && Objects.equals(title, item.title) && Objects.equals(type, item.type)
                    && Objects.equals(map_lat, item.map_lat) && Objects.equals(map_long, item.map_long)
                    && Objects.equals(area, item.area) && Objects.equals(street, item.street)
                    && Objects.equals(building, item.building) && Objects.equals(flat, item.flat)
                    && Objects.equals(is_default, item.is_default)
                    && Objects.equals(additional_info, item.additional_info) && Objects.equals(country, item.country)
                    && Objects.equals(city, item.city) && Objects.equals(is_disabled, item.is_disabled);
        }
        return false;
    }

    /**
     * Seeds the hash with the id hash times 31. It then folds each following field through
     * ErrorLogger.combineHash in declaration order and adds the is_disabled hash at the end. Every
     * field that equals compares takes part, so equal addresses hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = Objects.hashCode(id) * 31;
        hash = ErrorLogger.combineHash(hash, 31, country_id);
        hash = ErrorLogger.combineHash(hash, 31, city_id);
        hash = ErrorLogger.combineHash(hash, 31, phone);
        hash = ErrorLogger.combineHash(hash, 31, title);
        hash = ErrorLogger.combineHash(hash, 31, type);
        hash = ErrorLogger.combineHash(hash, 31, map_lat);
        hash = ErrorLogger.combineHash(hash, 31, map_long);
        hash = ErrorLogger.combineHash(hash, 31, area);
        hash = ErrorLogger.combineHash(hash, 31, street);
        hash = ErrorLogger.combineHash(hash, 31, building);
        hash = ErrorLogger.combineHash(hash, 31, flat);
        hash = ErrorLogger.combineHash(hash, 31, is_default);
        hash = ErrorLogger.combineHash(hash, 31, additional_info);
        hash = ErrorLogger.combineHash(hash, 31, country);
        hash = ErrorLogger.combineHash(hash, 31, city);
        return Objects.hashCode(is_disabled) + hash;
    }

    /**
     * Prints each field as name=value in declaration order; null fields appear as "null".
     */
    @Override
    public final String toString() {
        return "AddressItem[id=" + id + ", country_id=" + country_id + ", city_id=" + city_id
                + ", phone=" + phone + ", title=" + title + ", type=" + type
                + ", map_lat=" + map_lat + ", map_long=" + map_long + ", area=" + area
                + ", street=" + street + ", building=" + building + ", flat=" + flat
                + ", is_default=" + is_default + ", additional_info=" + additional_info
                + ", country=" + country + ", city=" + city + ", is_disabled=" + is_disabled + "]";
    }
}
