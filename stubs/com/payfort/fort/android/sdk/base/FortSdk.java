/* Stand-in for the Amazon Payment Services (payfort) SDK (not served): only the members the app calls; it takes no payment, every payment is cancelled. */
package com.payfort.fort.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;

public class FortSdk {
    private static final FortSdk INSTANCE = new FortSdk();

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** No payment page here: the transaction is answered as cancelled. */
    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager manager, boolean showLoading, FortInterfaces.OnTnxProcessed callback) {
        callback.onCancel(request.getRequestMap() == null ? new HashMap<>() : request.getRequestMap(), new HashMap<>());
    }
}
