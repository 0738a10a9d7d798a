/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): tells Pushwoosh's HMS messages apart. */
package com.pushwoosh.huawei;

import android.content.Context;

import com.huawei.hms.push.RemoteMessage;

public class PushwooshHmsHelper {
    /** Pushwoosh marks its messages with a "pw_msg" data field. */
    public static boolean isPushwooshMessage(RemoteMessage message) {
        return message.getDataOfMap().containsKey("pw_msg");
    }

    /** Pushwoosh's own messages are not shown by this stand-in. */
    public static void onMessageReceived(Context context, RemoteMessage message) {
    }
}
