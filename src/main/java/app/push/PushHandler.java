/*
 * Formats and logs push messaging events. describeMessage turns a RemoteMessage into readable
 * text. Both failure methods write error-level entries tagged "Push" through the injected logger,
 * which they cast to Logger2.
 */
package app.push;

import com.google.firebase.messaging.RemoteMessage;

import io.customer.sdk.core.util.CioLogLevel;

import logging.LogSource;
import logging.Logger2;

public final class PushHandler {

    public final LogSource logger;

    public PushHandler(LogSource logger) {
        this.logger = logger;
    }

    public static String describeMessage(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A message without a notification block returns only its data map's toString. Otherwise
        // each notification field goes on its own indented line, and a null field prints as
        // "null".
        return notification == null
                ? remoteMessage.getData().toString()
                : "Notification:\n"
                        + "  title = "
                        + notification.getTitle()
                        + "\n"
                        + "  body = "
                        + notification.getBody()
                        + "\n"
                        + "  icon = "
                        + notification.getIcon()
                        + "\n"
                        + "  color = "
                        + notification.getColor()
                        + "\n"
                        + "  imageUrl = "
                        + notification.getImageUrl()
                        + "\n"
                        + "Data: "
                        + remoteMessage.getData()
                        + "\n";
    }

    public final void logPushClickFailure(Throwable error) {
        // Throws ClassCastException if the injected LogSource is not a Logger2.
        Logger2 logger2 = (Logger2) this.logger;
        // Unlike logTokenFailure, this method needs a non-null error, because it reads the message
        // directly.
        logger2.log(
                CioLogLevel.ERROR,
                "Failed to handle push click: " + error.getMessage(),
                "Push",
                error);
    }

    public final void logTokenFailure(Throwable th) {
        String message;
        Logger2 logger2 = (Logger2) this.logger;
        CioLogLevel level = CioLogLevel.ERROR;
        StringBuilder sb = new StringBuilder();
        sb.append("Failed to get device token with error: ");
        // A null throwable is still logged, and the text then ends in "null".
        if (th != null) {
            message = th.getMessage();
        } else {
            message = null;
        }
        sb.append(message);
        String str = sb.toString();
        logger2.log(level, str, "Push", th);
    }
}
