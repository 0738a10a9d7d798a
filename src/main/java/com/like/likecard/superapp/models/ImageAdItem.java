/*
 * Immutable description of one image advert: id, image and icon URLs, title, description, a deep
 * link and the caption for its button. Fields are fixed at construction and read through
 * accessors. equals, hashCode and toString use all of them together, so two adverts with the same
 * seven values behave as the same key in a map or set.
 */
package com.like.likecard.superapp.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class ImageAdItem extends ErrorLogger implements Serializable {
    private final String id;
    private final String imageUrl;
    private final String iconUrl;
    private final String title;
    private final String description;
    private final String deepLink;
    private final String deepLinkBtnTitle;

    public ImageAdItem(String id,String imageUrl,String iconUrl,String title,String description,String deepLink,String deepLinkBtnTitle) {
        super(0);
        this.id = id;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.deepLink = deepLink;
        this.deepLinkBtnTitle = deepLinkBtnTitle;
    }

    public String deepLink() {
        return deepLink;
    }

    public String deepLinkBtnTitle() {
        return deepLinkBtnTitle;
    }

    public String description() {
        return description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ImageAdItem) {
            ImageAdItem item = (ImageAdItem) obj;
            // Compares all seven fields with Objects.equals, so null matches null. Any other type,
            // or a null argument, falls through to false.
            return Objects.equals(id, item.id)
                    && Objects.equals(imageUrl, item.imageUrl)
                    && Objects.equals(iconUrl, item.iconUrl)
                    && Objects.equals(title, item.title)
                    && Objects.equals(description, item.description)
                    && Objects.equals(deepLink, item.deepLink)
                    && Objects.equals(deepLinkBtnTitle, item.deepLinkBtnTitle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 is folded with imageUrl, iconUrl, title, description and deepLink
        // through five combineHash calls, then deepLinkBtnTitle's hash is added. These are exactly
        // the fields equals compares.
        return Objects.hashCode(deepLinkBtnTitle) + ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(id) * 31, 31, imageUrl), 31, iconUrl), 31, title), 31, description), 31, deepLink);
    }

    public String iconUrl() {
        return iconUrl;
    }

    public String id() {
        return id;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String title() {
        return title;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String imageUrl = this.imageUrl;
        String iconUrl = this.iconUrl;
        String title = this.title;
        String description = this.description;
        String deepLink = this.deepLink;
        String deepLinkBtnTitle = this.deepLinkBtnTitle;
        Object[] values = {id, imageUrl, iconUrl, title, description, deepLink, deepLinkBtnTitle};
        int i = 0;
        // The seven semicolon-separated names line up by index with values, so adding a field
        // means extending both at the same position.
        String[] names = "id;imageUrl;iconUrl;title;description;deepLink;deepLinkBtnTitle".length() == 0 ? new String[0] : "id;imageUrl;iconUrl;title;description;deepLink;deepLinkBtnTitle".split(";");
        StringBuilder sb = new StringBuilder("ImageAdItem[");
        while (i < names.length) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            // A comma and space go between pairs only; with seven names the separator is written
            // six times.
            if (i != names.length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append("]");
        return sb.toString();
    }
}
