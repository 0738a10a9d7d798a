/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package company.tap.gosellapi.internal.activities;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/** The gateway's payment screen: a finished step of its own ends it unpaid. */
public class GoSellPaymentActivity extends Activity {
    public static void o(GoSellPaymentActivity activity, Task request, Task result) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
