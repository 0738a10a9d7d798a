package app.cart;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Gifts one card code of an order to a friend, by e-mail or mobile. */
public final class GiftSendRequest extends BaseRequest {
    private final String[] values;
    private static final String[] NAMES = {"serialId", "senderName", "senderEmail", "receiverName", "receiverEmail",
            "receiverMobile", "message", "sendEmail", "lang"};

    public GiftSendRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                           String serialId, String senderName, String senderEmail, String receiverName, String receiverEmail, String receiverMobile, String message, String sendEmail, String lang) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        values = new String[]{serialId, senderName, senderEmail, receiverName, receiverEmail, receiverMobile, message, sendEmail, lang};
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < NAMES.length; i++) params.put(NAMES[i], values[i] == null ? "" : values[i]);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
