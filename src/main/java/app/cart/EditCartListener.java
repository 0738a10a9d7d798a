package app.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.CartItem;

/** A failed quantity change: the HUD goes and the user may send the same change again. */
public final class EditCartListener implements Response.ErrorListener {
    private final CartAdapter adapter;
    private final KProgressHUD progressHud;
    private final CartItem item;
    private final String quantity;
    private final int position;
    private final boolean replaceQuantity;

    public EditCartListener(CartAdapter adapter, KProgressHUD progressHud, CartItem item, String quantity, int position, boolean replaceQuantity) {
        this.adapter = adapter;
        this.progressHud = progressHud;
        this.item = item;
        this.quantity = quantity;
        this.position = position;
        this.replaceQuantity = replaceQuantity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(adapter.activity, adapter.activity.getString(R.string.connection_error), R.string.retry,
                R.string.cancel, () -> adapter.updateQuantity(item, quantity, position, replaceQuantity));
    }
}
