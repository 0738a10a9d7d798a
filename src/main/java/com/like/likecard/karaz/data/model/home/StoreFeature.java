package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;

/**
 * One feature line of a store (an icon and a title), listed on the store page.
 */
public class StoreFeature implements Serializable {
    private String feature_icon;
    private String feature_title;

    public String getFeature_icon() {
        return feature_icon;
    }

    public String getFeature_title() {
        return feature_title;
    }
}
