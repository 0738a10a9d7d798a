/*
 * Gives PreferencesStore its preferences name, joined from the app package name and the SDK name
 * by a kind 0 SwitchTask.
 */
package sdk.internal;

import android.content.Context;

import kotlin.g;

import prefs.PreferencesStore;

public final class SdkPreferences extends PreferencesStore {
    public final g prefsName;

    public final String sdkName;

    public SdkPreferences(Context context, String sdkName) {
        super(context);
        context.getClass();
        // A null context or sdkName throws before any field is set.
        sdkName.getClass();
        this.sdkName = sdkName;
        // The context goes in as the second value and this object as the first, which matches the
        // casts in SwitchTask case 0.
        this.prefsName = kotlin.i.c(new SwitchTask(context, this, 0));
    }

    @Override
    public final String getPrefsName() {
        return (String) this.prefsName.getValue();
    }
}
