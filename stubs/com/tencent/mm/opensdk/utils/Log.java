/* Stand-in for the WeChat SDK's log (the SDK is not served): lines go to Android's log. */
package com.tencent.mm.opensdk.utils;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
