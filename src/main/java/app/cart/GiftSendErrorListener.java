package app.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** Sending a gift failed: the user may send the same gift again. */
public final class GiftSendErrorListener implements Response.ErrorListener {
    private final OrderProductAdapter adapter;
    private final KProgressHUD progressHud;
    private final String[] v;
    private final int groupPosition, childPosition;

    public GiftSendErrorListener(OrderProductAdapter adapter, KProgressHUD progressHud, String serialId, String senderName, String senderEmail, String receiverName,
                                 String receiverEmail, String receiverMobile, String message, String sendEmail, String lang, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.progressHud = progressHud;
        this.v = new String[]{serialId, senderName, senderEmail, receiverName, receiverEmail, receiverMobile, message, sendEmail, lang};
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(adapter.activity, adapter.activity.getString(R.string.connection_error), R.string.retry,
                R.string.cancel, () -> OrderProductAdapter.sendGift(adapter, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                        groupPosition, childPosition));
    }
}
