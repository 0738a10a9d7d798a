package app.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.CartItem;

/** The cart's failed requests, one per case: 0 removing a row (the user may try again). */
public final class CallbackWrapper implements Response.ErrorListener {
    private final int kind;
    private final CartItem item;
    private final CartAdapter adapter;
    private final KProgressHUD progressHud;

    public CallbackWrapper(int kind, CartItem item, CartAdapter adapter, KProgressHUD progressHud) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
        this.progressHud = progressHud;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(adapter.activity, adapter.activity.getString(R.string.connection_error), R.string.retry,
                R.string.cancel, () -> adapter.deleteItem(item));
    }
}
