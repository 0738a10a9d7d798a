package com.like.likecard.likecard.activities;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;

/**
 * The store home: the top of the category tree (the categories whose parent is "0"), shown by the
 * sub-categories screen with its banners, campaign and bottom navigation.
 */
public class MainActivity extends SubCategoriesActivity {
    public static final String ROOT_CATEGORY = "0";

    public MainActivity() {
        m_categoryId = ROOT_CATEGORY;
    }

    /** Loads the categories again from the server, past the cached copy. */
    public final void refreshContent() {
        LikeCardUtilities.secondaryPrefs.edit().remove(ApiConfig.baseUrl.concat("/api2/categories") + m_categoryId).commit();
        fetchCategories(m_categoryId);
    }
}
