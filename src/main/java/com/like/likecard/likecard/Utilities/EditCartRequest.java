package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.models.ProductWinner;

import java.util.HashMap;
import java.util.Map;

/**
 * POST that adds one of the product to the cart (confirm: bought at once), with the country it is
 * for and the values of its optional fields (OptionalFieldsSubmitListener) when it has any.
 */
public final class EditCartRequest extends BaseRequest {
    /** The optional fields' values of the next product added, as a JSON array; cleared once sent. */
    public static String optionalFields = "";

    public final boolean confirm;
    public final ProductWinner winner;
    public final String country;
    public final LCActivity activity;
    private final String requestOptionalFields;

    public EditCartRequest(LCActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener,
                           boolean confirm, ProductWinner winner, String country, LCActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.confirm = confirm;
        this.winner = winner;
        this.country = country;
        this.activity = activity;
        this.requestOptionalFields = optionalFields;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("shoppingType", "product");
            params.put("cartRowId", "0");
            params.put("productId", winner.productId);
            params.put("quantityType", "plus");
            params.put("countryCode", country);
            params.put("directBuy", confirm ? "1" : "0");
            if (!requestOptionalFields.isEmpty()) params.put("optionalFields", requestOptionalFields);
            optionalFields = "";
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
