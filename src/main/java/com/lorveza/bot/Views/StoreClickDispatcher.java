package com.lorveza.bot.Views;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.SpecialGiftItem;

import loyalty.LoyaltyViewModel;

/**
 * The app's click handlers that take four values, one per case: 9 opens a store campaign's page,
 * 10 redeems the super-app's special gift, 8 sets a cart row to the picked quantity.
 */
public final class StoreClickDispatcher implements View.OnClickListener {

    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int caseIndex;

    public StoreClickDispatcher(Object a, Object b, Object c, Object d, int caseIndex) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 8: {
                // 8: the cart's quantity picker sets the row to the picked number.
                ((app.cart.CartAdapter) a).updateQuantity((com.like.likecard.likecard.models.CartItem) b,
                        String.valueOf(((android.widget.NumberPicker) c).getValue()), -1, true);
                ((android.app.Dialog) d).dismiss();
                return;
            }
            case 9:
                LikeCardUtilities.showProgress((f_2) d);
                ((WebView) b).loadUrl((String) c);
                return;
            case 10:
                view.setEnabled(false);
                ((LoyaltyViewModel) a).redeemPoints((Activity) b, ((SpecialGiftItem) c).id, "special_gift", "");
                return;
            default:
        }
    }
}
