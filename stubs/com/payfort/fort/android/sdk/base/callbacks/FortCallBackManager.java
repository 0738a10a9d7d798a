/* Stand-in for the Amazon Payment Services (payfort) SDK (not served): only the members the app calls; it takes no payment, every payment is cancelled. */
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public class FortCallBackManager {
    public static class Factory {
        public static FortCallBackManager create() {
            return new FortCallBackManager();
        }
    }

    /** No payment page ever opens, so there is no result to hand on. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
