package app.callbacks2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/** The registration countries could not be loaded (1): the error is shown with a retry. */
public final class ActivityTracker implements Response.ErrorListener {
    public final KProgressHUD progressHud;
    public final int kind;
    public final LikeActivity activity;
    public final FailureCallback callback;

    public ActivityTracker(KProgressHUD progressHud, int kind, LikeActivity activity, FailureCallback callback) {
        this.progressHud = progressHud;
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> AppUtilities.loadRegCountries(activity, callback));
    }
}
