package com.like.likecard.likecard.activities;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;

/**
 * The store home: the top of the category tree (the categories whose parent is "0"), shown by the
 * sub-categories screen with its banners, campaign and bottom navigation.
 */
public class MainActivity extends SubCategoriesActivity {
    public static final String ROOT_CATEGORY = "0";

    /** Where the categories answer is kept: the same key the sub-categories load reads. */
    public String cacheKey;

    public MainActivity() {
        m_categoryId = ROOT_CATEGORY;
        cacheKey = ApiConfig.baseUrl.concat("/api2/categories") + ROOT_CATEGORY;
    }

    /** Shows a categories answer, fresh or kept. */
    public final void parseCategories(String response, boolean cached) {
        handleCategoriesResponse(response, m_categoryId, cached);
    }

    /** Loads the categories again from the server, past the kept copy. */
    public final void refreshContent() {
        LikeCardUtilities.secondaryPrefs.edit().remove(cacheKey).commit();
        fetchCategories(m_categoryId);
    }
}
