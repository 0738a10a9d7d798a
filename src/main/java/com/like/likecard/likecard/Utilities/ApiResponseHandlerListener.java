package com.like.likecard.likecard.Utilities;

import android.content.Intent;
import android.view.View;

import com.like.likecard.LCWebViewActivity;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.ShoppingCartActivity;

/** The cart screen's banner buttons, one per case: 10 opens the VIP subscription page of the cart's offer. */
public final class ApiResponseHandlerListener implements View.OnClickListener {
    private final LCActivity activity;
    private final int kind;

    public ApiResponseHandlerListener(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                if (!ShoppingCartActivity.vipApplyLink.isEmpty())
                    activity.startActivity(new Intent(activity, LCWebViewActivity.class).putExtra("url", ShoppingCartActivity.vipApplyLink));
                return;
            default:
        }
    }
}
