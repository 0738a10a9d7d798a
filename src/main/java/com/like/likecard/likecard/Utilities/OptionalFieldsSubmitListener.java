package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.ProductWinner;

import org.json.JSONArray;
import org.json.JSONObject;

import app.logging.ErrorLogger;
import app.payment.GooglePayCartCallback;
import app.purchase.CartEditCallback;

/**
 * The optional fields dialog's buy button: every required field must be filled; the values (with
 * the ids the inputs carry as tags) go with the product into the cart, then Google Pay (mode "2")
 * or the cart's own answer follows, as in AppUtilities.startPurchase.
 */
public final class OptionalFieldsSubmitListener implements View.OnClickListener {
    public final LinearLayout fieldsLayout;
    public final LCActivity activity;
    public final String mode;
    public final ProductWinner winner;
    public final String orderType;
    public final Boolean isDirectBuy;
    public final Dialog dialog;

    public OptionalFieldsSubmitListener(LinearLayout fieldsLayout, LCActivity activity, String mode, ProductWinner winner, String orderType,
                                        Boolean isDirectBuy, Dialog dialog) {
        this.fieldsLayout = fieldsLayout;
        this.activity = activity;
        this.mode = mode;
        this.winner = winner;
        this.orderType = orderType;
        this.isDirectBuy = isDirectBuy;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        JSONArray values = new JSONArray();
        try {
            for (int i = 0; i < fieldsLayout.getChildCount(); i++) {
                if (!(fieldsLayout.getChildAt(i) instanceof EditText)) continue;
                EditText input = (EditText) fieldsLayout.getChildAt(i);
                String value = input.getText().toString().trim();
                for (OptionalFieldItem field : winner.productOptionalFields) {
                    if (field.id().equals(input.getTag(R.id.id)) && Boolean.TRUE.equals(field.required()) && value.isEmpty()) {
                        input.setError(field.label());
                        Toast.makeText(activity, field.label(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                values.put(new JSONObject().put("id", input.getTag(R.id.id))
                        .put("ProductOptionalFieldId", input.getTag(R.id.ProductOptionalFieldId))
                        .put("ProductOptionalFieldType", input.getTag(R.id.ProductOptionalFieldType))
                        .put("ProductOptionalFieldOptionId", input.getTag(R.id.ProductOptionalFieldOptionId))
                        .put("value", value));
            }
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
        EditCartRequest.optionalFields = values.toString();
        dialog.dismiss();
        AppUtilities.editCartItem(activity, winner, "", isDirectBuy,
                mode.equals("2") ? new GooglePayCartCallback(activity, 4) : new CartEditCallback(activity, 4));
    }
}
