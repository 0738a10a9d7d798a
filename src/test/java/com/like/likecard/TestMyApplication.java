package com.like.likecard;

import android.provider.Settings;

/** The app as the tests start it: a device's ANDROID_ID (Robolectric leaves it empty), then the app's own start. */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
