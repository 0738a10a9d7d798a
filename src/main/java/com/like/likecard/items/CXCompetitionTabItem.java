/*
 * Immutable tab entry holding an id, a title, an icon URL and a value string, stored exactly as
 * passed.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXCompetitionTabItem implements Serializable {
    public final String id;
    public final String title;
    public final String iconUrl;
    public final String value;

    public CXCompetitionTabItem(String id, String title, String iconUrl, String value) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.value = value;
    }
}
