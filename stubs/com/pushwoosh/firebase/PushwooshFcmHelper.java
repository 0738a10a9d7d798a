/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): tells Pushwoosh's FCM messages apart. */
package com.pushwoosh.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class PushwooshFcmHelper {
    /** Pushwoosh marks its messages with a "pw_msg" data field. */
    public static boolean isPushwooshMessage(RemoteMessage message) {
        return message.getData().containsKey("pw_msg");
    }

    /** Pushwoosh's own messages are not shown by this stand-in. */
    public static void onMessageReceived(Context context, RemoteMessage message) {
    }
}
