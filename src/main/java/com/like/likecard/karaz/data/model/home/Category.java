/*
 * Read-only category record: id, slug, title, description, icon, image and a featured value, all
 * kept as String and exposed only through getters.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;

public class Category implements Serializable {
    private String category_description;
    private String category_featured;
    private String category_icon;
    /**
     * The id is a String, so compare ids with equals rather than ==. Parse it before passing it
     * anywhere an int is expected, such as RequestCoupon.category_id.
     */
    private String category_id;
    private String category_image;
    private String category_slug;
    private String category_title;

    public String getCategory_description() {
        return category_description;
    }

    public String getCategory_featured() {
        return category_featured;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCategory_slug() {
        return category_slug;
    }

    public String getCategory_title() {
        return category_title;
    }
}
