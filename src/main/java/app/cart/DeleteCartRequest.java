package app.cart;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CartItem;

import java.util.HashMap;
import java.util.Map;

/** Removes one row from the cart. */
public final class DeleteCartRequest extends BaseRequest {
    private final CartItem item;

    public DeleteCartRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, CartItem item) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.item = item;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cartRowId", item.cartRowId());
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
