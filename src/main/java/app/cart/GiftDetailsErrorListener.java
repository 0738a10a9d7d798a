package app.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callback.GiftDetailsCallback;

/** Asking a gift's details failed: the user may ask again. */
public final class GiftDetailsErrorListener implements Response.ErrorListener {
    private final OrderProductAdapter adapter;
    private final KProgressHUD progressHud;
    private final LCActivity activity;
    private final String serialId;
    private final GiftDetailsCallback callback;

    public GiftDetailsErrorListener(OrderProductAdapter adapter, KProgressHUD progressHud, LCActivity activity, String serialId, GiftDetailsCallback callback) {
        this.adapter = adapter;
        this.progressHud = progressHud;
        this.activity = activity;
        this.serialId = serialId;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> adapter.loadGiftDetails(activity, serialId, callback));
    }
}
