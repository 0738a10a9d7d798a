package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;

/** The address list could not be loaded (1): the error is shown with a retry. */
public final class AddressErrorListener implements Response.ErrorListener {
    public final KProgressHUD progressHud;
    public final LikeActivity activity;
    public final int kind;

    public AddressErrorListener(KProgressHUD progressHud, LikeActivity activity, int kind) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> AddressesMainActivity.loadAddresses(activity));
    }
}
