/*
 * Builds the notification shown for an incoming Pushwoosh push. onGenerateNotification checks the
 * payload bundle for an "rm" value. When that value is absent or empty, createNotification builds
 * a high-importance notification on the "LikeCard" channel from the push header and text, with a
 * big-picture style when an image URL is given. Otherwise the base factory builds it. On Android O
 * and later the channel is created or refreshed on every call, before the builder uses its id.
 */
package com.like.likecard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.like.likecard.ma.UiUtils;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

public class MyPushwooshNotificationFactory extends PushwooshNotificationFactory {


    /**
     * Returns null instead of a notification when the title or message ends up empty. Example: a
     * null header with message "Hi" gets the app name as its title, but a header of "" stays empty
     * and yields null.
     */
    public Notification createNotification(Context context, PushMessage pushMessage) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        String title = "";
        String message = "";
        String imageUrl = "";
        // A failure partway through keeps the fields read so far, and the rest stay empty strings.
        try {
            title = pushMessage.getHeader();
            message = pushMessage.getMessage();
            imageUrl = pushMessage.getBigPictureUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (title == null) {
            title = getApplicationContext().getString(R.string.app_name);
        }
        if (message == null) {
            message = "";
        }
        if (title !=null && !title.equals("") && !message.equals("")) {
            // Channel ID for API >= 26 devices.
            String channelId = "LikeCard";

            //Additional steps were required for OREO and above devices.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                CharSequence name = "LikeCard";
                String description = "LikeCard";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel with an id that already exists does not reset settings the
                // user changed, such as importance, so repeating this on every push keeps the
                // channel the user already has.
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setDescription(description);

                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
                mChannel.enableVibration(true);
                mChannel.setShowBadge(true);

                mNotificationManager.createNotificationChannel(mChannel);
            }

            // The defaults and priority take effect on devices below O; on O and later the
            // channel's importance governs how the notification alerts.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setAutoCancel(true)
                    .setTicker(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentTitle(title) //header
                    .setContentText(message); //text

            if (imageUrl != null && !imageUrl.equals("")) {
                // The bitmap is fetched from the URL here. Any failure is caught, and the
                // notification keeps its title and text without a big-picture style.
                try {
                    NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(UiUtils.getBitmapFromUrl(imageUrl)).setBigContentTitle(message);
                    builder.setStyle(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle().bigText(message);
                builder.setStyle(s);
            }

            // Both branches set the same small icon; only API 21 and later also get the accent
            // color.
            if (Build.VERSION.SDK_INT >= 21) {
                builder.setSmallIcon(R.drawable.pw_notification);
                builder.setColor(context.getResources().getColor(R.color.blue));
            } else {
                builder.setSmallIcon(R.drawable.pw_notification);
            }

            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * A non-empty "rm" entry in the payload routes the push to the base factory's own handling;
     * every other push uses the custom builder above.
     */
    @Override
    public Notification onGenerateNotification(@NonNull PushMessage pushMessage) {
        if (pushMessage != null) {
            String rm = pushMessage.toBundle().getString("rm");
            if (rm == null || rm.equals("")) {
                return createNotification(getApplicationContext(), pushMessage);
            } else {
                return super.onGenerateNotification(pushMessage);
            }
        }
        else
            return null;
    }
}
