package app.cart;

import android.widget.Toast;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callbacks.FailureCallback;

/** Buy now on a recommended product: once it is in the cart the cart opens; a refusal is shown. */
public final class ProductPurchaseCallback implements FailureCallback {
    public final RecommendationAdapter adapter;
    public final int position;

    public ProductPurchaseCallback(RecommendationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String... messages) {
        LCActivity activity = adapter.activity;
        if (messages.length > 0 && !messages[0].isEmpty()) Toast.makeText(activity, messages[0], Toast.LENGTH_LONG).show();
        LCActivity.openCartWithCoupon(activity, null);
    }

    @Override
    public void onFailure(String... messages) {
        LikeCardUtilities.showMessageDialog(adapter.activity, 2, messages.length > 0 ? messages[0] : "", null);
    }
}
