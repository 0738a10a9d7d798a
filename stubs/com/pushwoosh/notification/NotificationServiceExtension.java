/*
 * Stand-in for the Pushwoosh push service (its 6.x SDK is not served): the app's hook for a tapped
 * message. handleNotificationTap is what the SDK calls when the user opens a notification.
 */
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;

public class NotificationServiceExtension {

    /** The application, as the SDK knows it from its start-up. */
    protected Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void handleNotificationTap(PushMessage message) {
        com.pushwoosh.inbox.ui.presentation.view.activity.InboxActivity.MESSAGES.add(message.getHeader() + ": " + message.getMessage());
        startActivityForPushMessage(message);
    }

    /** Opens the app when the extension does not choose a screen. */
    protected void startActivityForPushMessage(PushMessage message) {
        Intent start = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        if (start != null) getApplicationContext().startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
