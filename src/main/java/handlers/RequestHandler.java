package handlers;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.ApiCallback2;
import com.like.likecard.likecard.activities.PaymentCryptoCurrenciesActivity;
import com.like.likecard.likecard.activities.SessionSettingsHandler;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.models.CryptoCurrencyItem;

import callbacks.FailureCallback;

/**
 * What follows a renewed session token: the request is sent again, one case per caller. 9 the
 * crypto-currency payment (SessionSettingsHandler holding the screen and the currency), 11 the
 * crypto-currency screen's request (ApiCallback2 holding the screen), 12 the cart's recommendations
 * (ApiCallback2 holding the screen and the product ids), 14 the sub-categories
 * (SessionSettingsHandler holding the screen and the category id).
 */
public final class RequestHandler implements FailureCallback {
    public final Object target;
    public final int kind;

    public RequestHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        switch (kind) {
            case 9: {
                SessionSettingsHandler handler = (SessionSettingsHandler) target;
                PaymentCryptoCurrenciesActivity.requestPayment((LCActivity) handler.payload, (CryptoCurrencyItem) handler.extra);
                return;
            }
            case 11:
                ((PaymentCryptoCurrenciesActivity) ((ApiCallback2) target).extra).retryRequest();
                return;
            case 14: {
                SessionSettingsHandler handler = (SessionSettingsHandler) target;
                ((SubCategoriesActivity) handler.extra).fetchCategories((String) handler.payload);
                return;
            }
            default: {
                ApiCallback2 callback = (ApiCallback2) target;
                ShoppingCartActivity.loadRecommendations((LCActivity) callback.target, (String) callback.extra);
            }
        }
    }

    @Override
    public void onFailure(String... messages) {
    }
}
