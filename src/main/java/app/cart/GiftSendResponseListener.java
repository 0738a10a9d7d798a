package app.cart;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.OrderProductItem;
import com.like.likecard.likecard.models.ProductSerialItem;

import org.json.JSONObject;

/** A gift was sent: the code is marked as gifted and the dialog closes; a refusal shows its message. */
public final class GiftSendResponseListener implements Response.Listener<String> {
    private final OrderProductAdapter adapter;
    private final KProgressHUD progressHud;
    private final int groupPosition, childPosition;

    public GiftSendResponseListener(OrderProductAdapter adapter, KProgressHUD progressHud, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.progressHud = progressHud;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onResponse(String response) {
        LikeCardUtilities.dismissProgress(progressHud);
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (Exception e) {
            json = new JSONObject();
        }
        if ("1".equals(json.optString("status"))) {
            ProductSerialItem serial = ((OrderProductItem) adapter.orderProducts.get(groupPosition)).serials().get(childPosition);
            serial.sendedAsGift = "1";
            adapter.notifyDataSetChanged();
            if (adapter.giftDialog != null) adapter.giftDialog.dismiss();
        }
        LikeCardUtilities.showMessageDialog(adapter.activity, "1".equals(json.optString("status")) ? 1 : 2, json.optString("message"), null);
    }
}
