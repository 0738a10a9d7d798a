package app.callbacks;

import java.util.List;

/**
 * Receives the game settings (SettingItem list) from SettingsFetcher.
 */
public interface SettingsListCallback {
    void onSettingsLoaded(List list);
}
