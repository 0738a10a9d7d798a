/*
 * Handles taps in a product purchase dialog. It walks the EditText children of the given layout in
 * order, stops at the first empty or malformed field, and otherwise packs each field into a JSON
 * array of option objects. For the add_buy button, that JSON string goes to PaymentMethodsActivity
 * as an extra when type is "3", and to AppUtilities.editCartItem with an ApiCallback for any other
 * type. The googlePayBuy button shows the Google Pay prompt instead. The dialog passed in is
 * dismissed after any tap that passes validation.
 */
package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.likecard.activities.ApiCallback;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.models.AnalyticsProductItem;
import com.like.likecard.likecard.models.ProductWinner;

import helpers.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BuyClickListener implements View.OnClickListener {

    public final String type;
    public final ProductWinner winner;
    public final Dialog dialog;
    public final LCActivity activity;
    public final LinearLayout layout;
    /**
     * Only the type "3" path reads this, as the guestEmail extra for the payment screen.
     */
    public final String guestEmail;
    /**
     * Only the cart-edit path reads this, passing it to AppUtilities.editCartItem.
     */
    public final Boolean rememberCard;

    public BuyClickListener(LinearLayout layout, LCActivity activity, String type, ProductWinner winner, String guestEmail, Boolean rememberCard, Dialog dialog) {
        this.layout = layout;
        this.activity = activity;
        this.type = type;
        this.winner = winner;
        this.guestEmail = guestEmail;
        this.rememberCard = rememberCard;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final Dialog dialog = BuyClickListener.this.dialog;
        JSONArray jsonArray = new JSONArray();
        // Only EditText children are read and other views are skipped, so the order of objects in
        // the JSON follows the children's order.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                // An empty field shows the fill_data toast and shakes the field; returning here
                // sends nothing and leaves the dialog open.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    AppUtils2.shakeView(editText);
                    return;
                }
                // String.valueOf turns a missing tag into "null", which matches no case, so such a
                // field gets only the empty check.
                String optionalFieldType = String.valueOf(editText.getTag(R.id.ProductOptionalFieldType));
                switch (optionalFieldType) {
                    // A field tagged "7" must pass isValidEmail and one tagged "10" must pass
                    // isValidPhone; a failure shakes the field without a toast and returns with
                    // the dialog still open.
                    case "7":
                        if (!AppUtils2.isValidEmail(editText.getText().toString())) {
                            AppUtils2.shakeView(editText);
                            return;
                        }
                        break;
                    case "10":
                        if (!AppUtils2.isValidPhone(editText.getText().toString())) {
                            AppUtils2.shakeView(editText);
                            return;
                        }
                        break;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("optionId", String.valueOf(editText.getTag(R.id.id)));
                    jsonObject.put("optionalFieldID", String.valueOf(editText.getTag(R.id.ProductOptionalFieldId)));
                    // When the field carries a ProductOptionalFieldOptionId tag, that tag is sent
                    // as optionLabel instead of the typed text.
                    jsonObject.put("optionLabel", editText.getTag(R.id.ProductOptionalFieldOptionId) == null ? editText.getText().toString() : String.valueOf(editText.getTag(R.id.ProductOptionalFieldOptionId)));
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    // The failed field is logged and left out of the array, while the loop goes on
                    // with the remaining fields.
                    SplashHelpers.logJsonError(activity, "Unexpected error", e);
                }
            }
        }
        final String json = jsonArray.toString();

        int viewId = view.getId();
        if (viewId == R.id.add_buy) {
            if (type.equals("3")) {
                List<AnalyticsProductItem> products = new ArrayList<>();
                try {
                    // If building this item throws, for example because Double.valueOf cannot
                    // parse the price, the list stays empty and the payment screen still opens; a
                    // missing iso_currency preference gives an empty currency.
                    products.add(new AnalyticsProductItem(winner.productId, winner.productName, Double.valueOf(winner.priceWithVat), LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase(), Double.valueOf(winner.priceWithVat), 1L));
                } catch (Exception e) {
                    ErrorLogger.w(activity, "Unexpected error", e);
                }
                // priceWithVat is sent as both total_final_with_vat_value and total_final, and the
                // collected option JSON travels as optionalFieldsJson.
                activity.startActivity(new Intent(activity, PaymentMethodsActivity.class)
                        .putExtra("analytics_products", (Serializable) products)
                        .putExtra("payment_case", 2)
                        .putExtra("guestEmail", guestEmail)
                        .putExtra("singleProductId", winner.productId)
                        .putExtra("total_final_with_vat_value", winner.priceWithVat)
                        .putExtra("vat_value", winner.vat_value)
                        .putExtra("optionalFieldsJson", json)
                        .putExtra("total_final", winner.priceWithVat));
            } else {
                // Without a connection the cart edit is skipped and a no_connection toast is
                // shown, but the dialog below is still dismissed.
                if (AppUtils2.isNetworkConnected(activity)) {
                    AppUtilities.editCartItem(activity, winner, json, rememberCard, new ApiCallback(type, activity, 1));
                } else
                    ErrorLogger.showToast(activity, R.string.no_connection, activity, 1);
            }
        } else if (viewId == R.id.googlePayBuy) {
            // The option JSON built above is not used on this path.
            AppUtilities.showGooglePayPrompt(activity);
        }
        // Dismissal runs for any view id that got past validation, including ids that match
        // neither button; an exception from dismiss is only logged.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            ErrorLogger.w(activity, "Unexpected error", e);
        }
    }
}
