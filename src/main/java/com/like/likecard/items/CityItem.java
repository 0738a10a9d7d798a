/*
 * Holds one city's id and display name as a final pair that can pass through Java serialization.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CityItem implements Serializable {
    public final String regCityId, regCityName;

    public CityItem(String regCityId, String regCityName) {

        this.regCityId = regCityId;
        this.regCityName = regCityName;
    }
}
