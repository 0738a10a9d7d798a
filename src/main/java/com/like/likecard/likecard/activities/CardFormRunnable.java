package com.like.likecard.likecard.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The card screen's delayed steps, one per case: 0 and 2 the saved cards were listed (the list
 * grows to show every card), 1 the card was entered (the card goes back to the payment screen).
 */
public final class CardFormRunnable implements Runnable {
    private final SubmitCreditCardActivity activity;
    private final int kind;

    public CardFormRunnable(SubmitCreditCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 2: {
                ListView list = activity.binding.savedCardsList;
                ListAdapter adapter = list.getAdapter();
                if (adapter == null) return;
                int height = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    View row = adapter.getView(i, null, list);
                    row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.AT_MOST), 0);
                    height += row.getMeasuredHeight();
                }
                ViewGroup.LayoutParams params = list.getLayoutParams();
                params.height = height + list.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
                list.setLayoutParams(params);
                return;
            }
            case 1:
                activity.animateProgress(100);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("card", activity.paymentCard)
                        .putExtra("cvv", activity.paymentCard.getCvvCode())
                        .putExtra("saveThisCard", activity.binding.saveCard.isChecked() ? "1" : "0")
                        .putExtra("payment_method", activity.paymentMethod));
                activity.finish();
                return;
            default:
        }
    }
}
