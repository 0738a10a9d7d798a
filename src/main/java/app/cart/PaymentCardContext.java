package app.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.util.ArrayList;

/**
 * The user's saved cards on the card screen. Tapping one (once connected) hands the card back to
 * the payment screen, which pays with it.
 */
public final class PaymentCardContext extends BaseAdapter {
    public final LCActivity activity;
    public final PaymentMethodItem paymentMethod;
    public final ArrayList savedCards;
    public final boolean fromPaymentMethod;

    public PaymentCardContext(LCActivity activity, PaymentMethodItem paymentMethod, ArrayList savedCards,
            boolean fromPaymentMethod) {
        this.activity = activity;
        this.paymentMethod = paymentMethod;
        this.savedCards = savedCards;
        this.fromPaymentMethod = fromPaymentMethod;
    }

    @Override
    public int getCount() {
        return savedCards.size();
    }

    @Override
    public Object getItem(int position) {
        return savedCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        SavedPaymentCardItem card = (SavedPaymentCardItem) savedCards.get(position);
        row.setText(card.brand() + " " + card.card());
        row.setOnClickListener(v -> activity.ensureConnectedThen(new callbacks.FailureCallback() {
            @Override
            public void onSuccess(String... results) {
                payWithSavedCard(activity, paymentMethod.methodId(), card);
            }

            @Override
            public void onFailure(String... results) {
            }
        }));
        return row;
    }

    /** Returns the chosen saved card to the payment screen (request 2), as a new card is returned. */
    public void payWithSavedCard(LCActivity act, String methodId, SavedPaymentCardItem card) {
        act.setResult(Activity.RESULT_OK, new Intent().putExtra("saved_card", card).putExtra("payment_method", paymentMethod)
                .putExtra("saveThisCard", "0"));
        act.finish();
    }
}
