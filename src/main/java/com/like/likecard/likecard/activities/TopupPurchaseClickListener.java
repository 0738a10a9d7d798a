/*
 * Handles a click in a top-up purchase dialog. A signed-in user is sent to PaymentMethodsActivity
 * with the price, currency, product and phone details captured at construction, while for a guest
 * activity.showLogin(false) is called. Either way the activity's progress dialog and then the
 * purchase dialog are dismissed. The amount passed on is finalWithVatValue unless it is the string
 * "0", in which case totalFinal is used.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.models.AnalyticsProductItem;
import com.like.likecard.likecard.models.TopupProductItem;
import com.like.likecard.superapp.models.AppItem;

import java.util.ArrayList;

public final class TopupPurchaseClickListener implements View.OnClickListener
{
    public final TopupActivity activity;
    public final Dialog dialog;
    public final String dingReceiveAmount;
    public final String finalWithVatValue;
    public final TopupProductItem product;
    public final String totalFinal;
    public final String currency;
    public final String vatValue;

    public TopupPurchaseClickListener(final TopupActivity activity, final TopupProductItem product, final String finalWithVatValue, final String totalFinal, final String currency, final String dingReceiveAmount, final String vatValue, final Dialog dialog) {
        this.activity = activity;
        this.product = product;
        this.finalWithVatValue = finalWithVatValue;
        this.totalFinal = totalFinal;
        this.currency = currency;
        this.dingReceiveAmount = dingReceiveAmount;
        this.vatValue = vatValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final TopupProductItem product = this.product;
        final String finalWithVatValue = this.finalWithVatValue;
        final String totalFinal = this.totalFinal;
        final String external_payment_app_id = "";
        if (com.like.likecard.common.utilities.LikeCardUtilities.getCurrentUser() != null) {
            final ArrayList<AnalyticsProductItem> list = new ArrayList<AnalyticsProductItem>();
            try {
                // Builds one analytics item priced at finalWithVatValue, or at totalFinal when
                // that is "0". For example, "0" and "12.50" give 12.5 for both price arguments. A
                // parse failure is logged and the list is passed on empty.
                list.add(new AnalyticsProductItem(product.skuCode, product.name, Double.parseDouble(finalWithVatValue.equals("0") ? totalFinal : finalWithVatValue), com.like.likecard.common.utilities.LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase(), Double.parseDouble(finalWithVatValue.equals("0") ? totalFinal : finalWithVatValue), Long.valueOf(1L)));
            }
            catch (Exception ex) {
                Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
            }
            final Intent putExtra = new Intent(activity, PaymentMethodsActivity.class).putExtra("payment_case", 2).putExtra("singleProductId", "4185");
            // With no current app, external_payment_app_id stays the empty string.
            final AppItem app = LikeActivity.currentApp;
            String appId = external_payment_app_id;
            if (app != null) {
                appId = app.appId;
            }
            // dingPhone joins the selected country code directly to activity.cachedText with no
            // separator. total_final_with_vat_value uses the same "0" fallback as above, while
            // total_final always carries totalFinal.
            activity.startActivity(putExtra.putExtra("external_payment_app_id", appId).putExtra("total_final_with_vat_value", finalWithVatValue.equals("0") ? totalFinal : finalWithVatValue).putExtra("currency", this.currency).putExtra("analytics_products", list).putExtra("dingReceiveAmount", this.dingReceiveAmount).putExtra("dingSkuCode", product.skuCode).putExtra("dingPhone", activity.selectedCountry.countryCode + activity.cachedText).putExtra("country_code", activity.selectedCountry.countryCode).putExtra("vat_value", this.vatValue).putExtra("total_final", totalFinal));
        }
        else {
            activity.showLogin(false);
        }
        try {
            // The progress dialog is dismissed in both branches, and a null one is skipped.
            final Dialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // a failed dismissal of the progress dialog is ignored
        catch (Exception ex2) {}
        // The purchase dialog closes last, after the payment screen has been started or login
        // requested.
        this.dialog.dismiss();
    }
}
