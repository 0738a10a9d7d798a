package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.like.likecard.likecard.activities.OrderDetailsActivity;

import app.cart.GuessPuzzleHolder;

/** 9: the guess-and-win prize dialog's order button closes it and opens the prize's order. */
public final class PrizeOrderClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Dialog dialog;
    public final String orderNumber;

    public PrizeOrderClickListener(Object owner, int kind, Dialog dialog, String orderNumber) {
        this.owner = owner;
        this.kind = kind;
        this.dialog = dialog;
        this.orderNumber = orderNumber;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            GuessPuzzleHolder holder = (GuessPuzzleHolder) owner;
            dialog.dismiss();
            holder.activity.startActivity(new Intent(holder.activity, OrderDetailsActivity.class).putExtra("orderNumber", orderNumber));
        }
    }
}
