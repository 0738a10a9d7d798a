package app.cart;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CartItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes a cart row's quantity: by one (quantity "plus" or "minus") or to a picked number
 * (replaceQuantity, quantity is the number).
 */
public final class EditCartRequest extends BaseRequest {
    private final CartItem item;
    private final boolean replaceQuantity;
    private final String quantity;

    public EditCartRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                           CartItem item, boolean replaceQuantity, String quantity, int position) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.item = item;
        this.replaceQuantity = replaceQuantity;
        this.quantity = quantity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cartRowId", item.cartRowId());
        params.put("productId", item.itemId());
        params.put("shoppingType", item.shoppingType().isEmpty() ? "product" : item.shoppingType());
        params.put("quantityType", replaceQuantity ? "replace" : quantity);
        params.put("newQuantity", replaceQuantity ? quantity : "");
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
