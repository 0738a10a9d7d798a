/*
 * Stand-in for the Pushwoosh push service (its 6.x SDK is not served): builds the notification of
 * a received message. The default one shows the message text with the app's name.
 */
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class PushwooshNotificationFactory {

    /** The application, as the SDK knows it from its start-up. */
    protected Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Notification onGenerateNotification(PushMessage message) {
        Context context = getApplicationContext();
        return new NotificationCompat.Builder(context, "LikeCard")
                .setContentTitle(message.getHeader())
                .setContentText(message.getMessage())
                .setSmallIcon(context.getApplicationInfo().icon)
                .build();
    }
}
