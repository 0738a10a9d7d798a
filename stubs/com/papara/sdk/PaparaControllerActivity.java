/* Stand-in for the Papara payment SDK's screen (not served): a payment gateway that is not rebuilt. */
package com.papara.sdk;

import android.app.Activity;

public class PaparaControllerActivity extends Activity {
    public static int y;
}
