package app.cart;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Asks who a gifted card code went to. */
public final class GiftDetailsRequest extends BaseRequest {
    private final String serialId;

    public GiftDetailsRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String serialId) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.serialId = serialId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("serialId", serialId);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
