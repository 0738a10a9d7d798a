package app.karaz;

import com.like.likecard.karaz.data.model.SettingsData;

/**
 * Keeps the coupons app settings once loaded (ResultObserver kind 2 fills settings).
 */
public class KarazSettingsHelper {
    public SettingsData settings;
}
