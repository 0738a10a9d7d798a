package app.callbacks2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.TopupActivity;

/**
 * 1: the top-up products of a country could not be loaded; the user may load them again with the
 * same country (label) and price bounds (payload, items).
 */
public final class RequestCallback implements Response.ErrorListener {
    public final Object context;
    public final KProgressHUD progress;
    public final String label;
    public final Object payload;
    public final Object items;
    public final int kind;

    public RequestCallback(Object context, KProgressHUD progress, String label, Object payload, Object items, int kind) {
        this.context = context;
        this.progress = progress;
        this.label = label;
        this.payload = payload;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        TopupActivity activity = (TopupActivity) context;
        LikeCardUtilities.dismissProgress(progress);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error,
                () -> activity.loadProductRangePrices(label, (Double) payload, (Double) items));
    }
}
