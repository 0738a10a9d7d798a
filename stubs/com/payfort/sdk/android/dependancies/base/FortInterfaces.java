/* Stand-in for the Amazon Payment Services (payfort) SDK (not served): only the members the app calls; it takes no payment, every payment is cancelled. */
package com.payfort.sdk.android.dependancies.base;

import java.util.Map;

public interface FortInterfaces {
    interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);
    }
}
