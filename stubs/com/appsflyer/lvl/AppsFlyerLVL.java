/*
 * Stand-in for AppsFlyer's licence-verification helper (its library is not served), which the
 * AppsFlyer SDK links to. There is no licence server: every check is refused.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server"));
    }
}
