package app.karaz;

import com.like.likecard.karaz.data.model.SettingsData;

/**
 * Receives the coupons app settings (links, contact details, partnership text).
 */
public interface KarazSettingsCallback {
    void onSettingsLoaded(SettingsData settings);
}
