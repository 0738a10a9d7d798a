package callbacks;

import java.util.List;

import app.callbacks.SettingsListCallback;

/**
 * A settings callback that opens the link of one setting once the settings are loaded.
 */
public interface SettingsCallback extends SettingsListCallback {
    void openSettingLink(List list);

    @Override
    default void onSettingsLoaded(List list) {
        openSettingLink(list);
    }
}
