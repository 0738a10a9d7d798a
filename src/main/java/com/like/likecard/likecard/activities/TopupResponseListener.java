/*
 * Parses the JSON replies to four topup requests and fills TopupActivity's lists, country picker,
 * product grid and dialogs from them. The kind given at construction picks the branch: 0 handles
 * countries, 1 amounts, 2 the details of one product before purchase, and any other value the
 * product list. Each branch closes the progress HUD, then reads status, message and data; when
 * data is present it saves the whole response and refreshes points and balance before using it.
 * The status always goes to AppUtilities.showSetEmailIfNeeded first, and when that returns true
 * the branch does nothing more. Parse failures are only logged and leave empty status, message or
 * data.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.lorveza.bot.Views.DialogDismissListener;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.TopupAmountItem;
import com.like.likecard.likecard.models.TopupCountryItem;
import com.like.likecard.likecard.models.TopupProductItem;
import com.like.likecard.superapp.models.CountryDataItem;

import app.cart.OptionsGridAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TopupResponseListener
  implements Response.Listener
{
  /**
   * Fixed at construction; each response is handled by exactly one branch of onResponse.
   */
  public final int kind;
  public final TopupActivity activity;
  public final KProgressHUD progressHud;
  
  public TopupResponseListener(TopupActivity paramTopupActivity, KProgressHUD paramProgressHud, int paramInt)
  {
    kind = paramInt;
    activity = paramTopupActivity;
    progressHud = paramProgressHud;
  }
  
  @Override
  public final void onResponse(Object paramObject)
  {
    // kind tells which topup request this response answers
    switch (kind)
    {
    case 0:
    {
      // supported countries
      String response = (String)paramObject;
      StringBuilder countryCodes = TopupActivity.logBuffer;
      // The HUD is closed before parsing, so it goes away even when the body is malformed.
      LikeCardUtilities.dismissProgress(progressHud);
      JSONObject json;
      try
      {
        // A body that isn't a JSON object leaves json null, which gives an empty status and no
        // data.
        json = new JSONObject(response);
      }
      catch (Exception e)
      {
        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        json = null;
      }
      String status;
      JSONArray data;
      if (json != null)
      {
        status = "";
        try
        {
          // A JSONException later in this block keeps the status already read but drops data.
          status = json.has("status") ? json.getString("status") : "";
          if (json.has("data"))
          {
            LikeCardUtilities.saveResponseData(activity, json);
            activity.updatePointsAndBalance();
            data = json.getJSONArray("data");
          }
          else
          {
            data = null;
          }
        }
        catch (JSONException e)
        {
          Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
          data = null;
        }
      }
      else
      {
        data = null;
        status = "";
      }
      // When this returns true, the picker is not set up at all.
      if (!AppUtilities.showSetEmailIfNeeded(activity, status))
      {
        if (data != null)
        {
          for (int i = 0; i < data.length(); i++)
          {
            JSONObject countryJson = data.optJSONObject(i);
            // Entries that aren't objects, or have no countryCode, are skipped.
            if (countryJson != null)
            {
              String countryCode = countryJson.optString("countryCode", "");
              if (!countryCode.isEmpty())
              {
                // Linear search of recentItems for the first item whose dialCode equals the
                // server's countryCode; with no match the loop leaves countryData null and the
                // country is dropped.
                Iterator iterator = LikeCardUtilities.recentItems.iterator();
                CountryDataItem countryData;
                do
                {
                  if (!iterator.hasNext())
                  {
                    countryData = null;
                    break;
                  }
                  countryData = (CountryDataItem)iterator.next();
                } while (!countryData.dialCode().equals(countryCode));
                if (countryData != null)
                {
                  // Only countries with a match are added; a missing maxLength or minLength
                  // becomes 0.
                  ArrayList countryList = activity.countryList;
                  String countryIso = countryJson.optString("countryIso", "");
                  String countryName = countryJson.optString("countryName", "");
                  int maxLength = countryJson.optInt("maxLength", 0);
                  int minLength = countryJson.optInt("minLength", 0);
                  countryList.add(new TopupCountryItem(countryIso, countryName, countryCode, maxLength, minLength));
                  // A comma goes in only when the buffer already has text, so iso codes a then b
                  // give "a,b".
                  if (TopupActivity.logBuffer.length() > 0) {
                    TopupActivity.logBuffer.append(",");
                  }
                  TopupActivity.logBuffer.append(countryData.isoCode());
                }
              }
            }
          }
        }
        // The picker is limited to the iso codes gathered in the static buffer.
        activity.countryPicker.setCustomMasterCountries(TopupActivity.logBuffer.toString());
        activity.countryPicker.setOnCountryChangeListener(new CountryChangeListener(activity));
        try
        {
          // If registering the mobile field throws, the error is logged and setup goes on.
          activity.countryPicker.registerCarrierNumberEditText(activity.mobileInput);
        }
        catch (Exception e)
        {
          Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
        // Formatting and every kind of automatic country detection are off, so the country changes
        // only through the calls below or the user.
        activity.countryPicker.setNumberAutoFormattingEnabled(false);
        activity.countryPicker.setAutoDetectedCountry(false);
        activity.countryPicker.setDetectCountryWithAreaCode(false);
        activity.countryPicker.setCustomDialogTextProvider(new CountryDialogTextProvider(activity));
        activity.countryPicker.setAutoDetectionFailureListener(new CountryChangeListener(activity));
        try
        {
          // When the picker's current code is not among the server countries, the first country is
          // used; its countryCode is then parsed as an integer. An empty list or a non-numeric
          // code throws, and that is only logged.
          if (activity.findCountry(activity.countryPicker.getSelectedCountryCode()) == null) {
            activity.selectedCountry = (TopupCountryItem)activity.countryList.get(0);
          }
          activity.countryPicker.setCountryForPhoneCode(Integer.valueOf(activity.selectedCountry.countryCode));
        }
        catch (Exception e)
        {
          Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
      }
      return;
    }
    case 1:
    {
      // amounts
      String response = (String)paramObject;
      StringBuilder countryCodes = TopupActivity.logBuffer;
      LikeCardUtilities.dismissProgress(progressHud);
      Log.d("getAmountsTask", response);
      JSONArray data;
      try
      {
        // The body is first tried as a bare array; an object body fails here and is logged. If it
        // is a top-level array, data is kept, status and message stay "", and the object parse
        // below fails instead.
        data = new JSONArray(response);
      }
      catch (Exception e)
      {
        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        data = null;
      }
      JSONObject json;
      try
      {
        json = new JSONObject(response);
      }
      catch (Exception e)
      {
        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        json = null;
      }
      String status;
      String message;
      if (json != null)
      {
        message = "";
        status = "";
        try
        {
          if (json.has("message")) {
            message = json.getString("message");
          } else {
            message = "";
          }
          if (json.has("status")) {
            status = json.getString("status");
          } else {
            status = "";
          }
          // Data is replaced only when the object has it; a JSONException keeps what was read
          // before it.
          if (json.has("data"))
          {
            LikeCardUtilities.saveResponseData(activity, json);
            activity.updatePointsAndBalance();
            data = json.getJSONArray("data");
          }
        }
        catch (JSONException e)
        {
          Log.d("getAmountsTask", "Unexpected error", e);
          Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
      }
      else
      {
        message = "";
        status = "";
      }
      if (!AppUtilities.showSetEmailIfNeeded(activity, status))
      {
        if (data != null)
        {
          // Each object entry adds a TopupAmountItem to productList, with missing numbers as 0.0
          // and missing strings as "". The list is appended to, not cleared, here.
          for (int i = 0; i < data.length(); i++)
          {
            JSONObject amountJson = data.optJSONObject(i);
            if (amountJson != null)
            {
              ArrayList amounts = activity.productList;
              Double price = amountJson.optDouble("price", 0.0D);
              String priceCurrency = amountJson.optString("priceCurrency", "");
              String receiveCurrency = amountJson.optString("receiveCurrency", "");
              Double receiveAmount = amountJson.optDouble("receiveAmount", 0.0D);
              Double receiveAmountExcludingTax = amountJson.optDouble("receiveAmountExcludingTax", 0.0D);
              String countryCode = amountJson.optString("countryCode", "");
              String information = amountJson.optString("information", "");
              Double vatValue = amountJson.optDouble("vatValue", 0.0D);
              Double priceWithVat = amountJson.optDouble("priceWithVat", 0.0D);
              amounts.add(new TopupAmountItem(price, priceCurrency, receiveCurrency, receiveAmount, receiveAmountExcludingTax, countryCode, information, vatValue, priceWithVat));
            }
          }
        }
        // Status "0" shows the server message instead of the picker. The picker opens only when
        // status isn't "0" and productList, which holds the amounts, is non-empty.
        if (status.equals("0"))
        {
          try
          {
            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
          }
          catch (Exception ignored) {}
        }
        else if (activity.productList.isEmpty())
        {
          try
          {
            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
          }
          catch (Exception ignored) {}
        }
        else
        {
          ArrayList amounts = activity.productList;
          // The new sheet is stored in activity.progressDialog, replacing any earlier reference
          // held there.
          activity.progressDialog = new Dialog(activity, R.style.DialogSlideAnim);
          // The title bar has to be dropped before setContentView.
          activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          activity.progressDialog.setContentView(R.layout.dialog_lc_topup_amount_selection);
          activity.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          // Full width, content height, at the bottom, so the sheet slides up from the bottom.
          activity.progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
          activity.progressDialog.getWindow().setGravity(Gravity.BOTTOM);
          activity.progressDialog.setCancelable(true);
          activity.progressDialog.setCanceledOnTouchOutside(true);
          WindowManager.LayoutParams attributes = activity.progressDialog.getWindow().getAttributes();
          attributes.dimAmount = 0.7F;
          activity.progressDialog.getWindow().setAttributes(attributes);
          // FLAG_DIM_BEHIND makes the 0.7 dimAmount take effect.
          activity.progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
          GridView amountsGrid = activity.progressDialog.findViewById(R.id.amounts_grid);
          // amountInflater is a static field, so the inflater set here is shared by every adapter.
          OptionsGridAdapter adapter = new OptionsGridAdapter(0);
          adapter.items = amounts;
          OptionsGridAdapter.amountInflater = (LayoutInflater)activity.getSystemService("layout_inflater");
          amountsGrid.setAdapter(adapter);
          // A tap goes to AmountSelectListener with the same list that backs the grid.
          amountsGrid.setOnItemClickListener(new AmountSelectListener(activity, amounts));
          try
          {
            Dialog dialog = activity.progressDialog;
            // Exceptions from show are swallowed without a log.
            if (dialog != null) {
              dialog.show();
            }
          }
          catch (Exception ignored) {}
        }
      }
      return;
    }
    case 2:
    {
      // product details before confirming the topup
      TopupActivity topupActivity = activity;
      String response = (String)paramObject;
      StringBuilder countryCodes = TopupActivity.logBuffer;
      LikeCardUtilities.dismissProgress(progressHud);
      JSONObject json;
      try
      {
        json = new JSONObject(response);
      }
      catch (Exception e)
      {
        Log.d(topupActivity.getClass().getSimpleName(), "Unexpected error", e);
        json = null;
      }
      String message;
      String status;
      if (json != null)
      {
        status = "";
        message = "";
        try
        {
          message = json.has("message") ? json.getString("message") : "";
          if (json.has("status")) {
            status = json.getString("status");
          } else {
            status = "";
          }
          if (json.has("data"))
          {
            LikeCardUtilities.saveResponseData(topupActivity, json);
            topupActivity.updatePointsAndBalance();
            // json now points at the inner data object; without data it stays the outer object,
            // and the reads below look at top-level fields.
            json = json.getJSONObject("data");
          }
        }
        catch (JSONException e)
        {
          Log.d(topupActivity.getClass().getSimpleName(), "Unexpected error", e);
        }
      }
      else
      {
        status = "";
        message = "";
      }
      if (!AppUtilities.showSetEmailIfNeeded(topupActivity, status))
      {
        // Only status "1" shows the details; anything else, including "" after a parse failure,
        // shows the error text with the server message.
        if ("1".equals(status))
        {
          // Values stay strings with "0" or "" fallbacks; a JSON null comes back from optString as
          // the text "null", which the checks below screen out.
          String price = json.optString("price", "0");
          String priceWithVat = json.optString("priceWithVat", "0");
          String priceCurrency = json.optString("priceCurrency", "");
          String receiveAmount = json.optString("receiveAmount", "0");
          String receiveCurrency = json.optString("receiveCurrency", "");
          String vatValue = json.optString("vatValue", "0");
          String receiveAmountExcludingTax = json.optString("receiveAmountExcludingTax", "0");
          String information = json.optString("information", "");
          // selectedProduct must be set before this reply arrives, since its validityPeriod is
          // read without a null check.
          TopupProductItem product = topupActivity.selectedProduct;
          Dialog dialog = new Dialog(topupActivity, R.style.DialogSlideAnim);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_lc_topup_info);
          dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
          dialog.getWindow().setGravity(Gravity.BOTTOM);
          // Back and outside touches can't close this sheet, leaving only its OK and cancel
          // buttons.
          dialog.setCancelable(false);
          dialog.setCanceledOnTouchOutside(false);
          WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
          attributes.dimAmount = 0.7F;
          // The dim setting is handed to SplashHelpers together with 2, and the OK button comes
          // back from that call.
          View okButton = (Button)SplashHelpers.applyDialogWindowAndFind(dialog, attributes, 2, R.id.ok);
          View cancelButton = (Button)dialog.findViewById(R.id.cancel);
          TextView costPriceText = dialog.findViewById(R.id.cost_price);
          TextView receivedAmountText = dialog.findViewById(R.id.received_amount);
          TextView receivedAmountExcludingVatText = dialog.findViewById(R.id.received_amount_excluding_vat);
          TextView validityPeriodText = dialog.findViewById(R.id.validity_period);
          TextView costPriceVatText = dialog.findViewById(R.id.cost_price_vat);
          TextView descriptionText = dialog.findViewById(R.id.description);
          View receivedAmountExcludingVatLinear = (LinearLayout)dialog.findViewById(R.id.received_amount_excluding_vat_linear);
          View validityPeriodLinear = (LinearLayout)dialog.findViewById(R.id.validity_period_linear);
          View costPriceVatLinear = (LinearLayout)dialog.findViewById(R.id.cost_price_vat_linear);
          View descriptionLinear = (LinearLayout)dialog.findViewById(R.id.description_linear);
          costPriceText.setText(price + " " + priceCurrency);
          costPriceVatText.setText(priceWithVat + " " + priceCurrency);
          receivedAmountText.setText(receiveAmount + " " + receiveCurrency);
          receivedAmountExcludingVatText.setText(receiveAmountExcludingTax + " " + receiveCurrency);
          descriptionText.setText(information);
          validityPeriodText.setText(product.validityPeriod);
          // 0 is VISIBLE and 8 GONE. The comparison is on text: with receiveAmount "10", "8.7"
          // shows the row, "10" hides it, and "10.0" still shows it.
          receivedAmountExcludingVatLinear.setVisibility(!receiveAmountExcludingTax.isEmpty() && !receiveAmountExcludingTax.equals("0") && !receiveAmountExcludingTax.equals("null") && !receiveAmountExcludingTax.equals(receiveAmount) ? 0 : 8);
          validityPeriodLinear.setVisibility(!product.validityPeriod.isEmpty() && !product.validityPeriod.equals("null") ? 0 : 8);
          // Only the exact text "0" hides the VAT row; "0.0" or "null" still show it.
          costPriceVatLinear.setVisibility(vatValue.equals("0") ? 8 : 0);
          descriptionLinear.setVisibility(!information.isEmpty() && !information.equals("null") ? 0 : 8);
          // The OK listener gets the product, the raw price strings and the dialog.
          okButton.setOnClickListener(new TopupPurchaseClickListener(topupActivity, product, priceWithVat, price, priceCurrency, receiveAmount, vatValue, dialog));
          cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));
          try
          {
            dialog.show();
          }
          catch (Exception ignored) {}
        }
        else
        {
          try
          {
            TopupActivity context = topupActivity;
            LikeCardUtilities.showMessageDialog(context, 2, context.getString(R.string.error) + "\n" + message, null);
          }
          catch (Exception ignored) {}
        }
      }
      return;
    }
    default:
    {
      // products
      String response = (String)paramObject;
      StringBuilder countryCodes = TopupActivity.logBuffer;
      LikeCardUtilities.dismissProgress(progressHud);
      // A fresh list each time, so products from an earlier reply never carry over.
      activity.priceList = new ArrayList<>();
      JSONObject json;
      try
      {
        json = new JSONObject(response);
      }
      catch (Exception e)
      {
        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        json = null;
      }
      String status;
      JSONArray data;
      String message;
      if (json != null)
      {
        message = "";
        status = "";
        try
        {
          if (json.has("message")) {
            message = json.getString("message");
          } else {
            message = "";
          }
          status = json.has("status") ? json.getString("status") : "";
          if (json.has("data"))
          {
            LikeCardUtilities.saveResponseData(activity, json);
            activity.updatePointsAndBalance();
            data = json.getJSONArray("data");
          }
          else
          {
            data = null;
          }
        }
        catch (JSONException e)
        {
          Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
          data = null;
        }
      }
      else
      {
        message = "";
        status = "";
        data = null;
      }
      if (!AppUtilities.showSetEmailIfNeeded(activity, status))
      {
        if (data != null)
        {
          for (int i = 0; i < data.length(); i++)
          {
            JSONObject productJson = data.optJSONObject(i);
            if (productJson != null)
            {
              // max and min are optional nested objects; when absent, their prices and amounts are
              // 0.0 and their currencies "".
              JSONObject maxJson = productJson.optJSONObject("max");
              JSONObject minJson = productJson.optJSONObject("min");
              ArrayList products = activity.priceList;
              String name = productJson.optString("name", "");
              String provider = productJson.optString("provider", "");
              String skuCode = productJson.optString("skuCode", "");
              Double maxPrice = maxJson != null ? maxJson.optDouble("price", 0.0D) : 0.0D;
              String maxPriceCurrency = maxJson != null ? maxJson.optString("priceCurrency", "") : "";
              String maxReceiveCurrency = maxJson != null ? maxJson.optString("receiveCurrency", "") : "";
              Double maxReceiveAmount = maxJson != null ? maxJson.optDouble("receiveAmount", 0.0D) : 0.0D;
              Double minPrice = minJson != null ? minJson.optDouble("price", 0.0D) : 0.0D;
              String minPriceCurrency = minJson != null ? minJson.optString("priceCurrency", "") : "";
              String minReceiveCurrency = minJson != null ? minJson.optString("receiveCurrency", "") : "";
              double minReceiveAmountValue = 0.0D;
              if (minJson != null) {
                minReceiveAmountValue = minJson.optDouble("receiveAmount", 0.0D);
              }
              Double minReceiveAmount = minReceiveAmountValue;
              String processingMode = productJson.optString("processingMode", "");
              String redemptionMechanism = productJson.optString("redemptionMechanism", "");
              String validityPeriod = productJson.optString("validityPeriod", "");
              // Defaults to false when the field is missing or not a boolean.
              Boolean enableAmountInput = productJson.optBoolean("enableAmountInput", false);
              products.add(new TopupProductItem(name, provider, skuCode, maxPrice, maxPriceCurrency, maxReceiveCurrency, maxReceiveAmount, minPrice, minPriceCurrency, minReceiveCurrency, minReceiveAmount, processingMode, redemptionMechanism, validityPeriod, enableAmountInput));
            }
          }
        }
        GridView productsGrid = activity.productsGrid;
        ArrayList products = activity.priceList;
        // The adapter is set even when the list is empty; productInflater is static and shared,
        // like amountInflater.
        OptionsGridAdapter adapter = new OptionsGridAdapter(1);
        adapter.items = products;
        OptionsGridAdapter.productInflater = (LayoutInflater)activity.getSystemService("layout_inflater");
        productsGrid.setAdapter(adapter);
        boolean empty = activity.priceList.isEmpty();
        View gridView = activity.productsGrid;
        // An empty list hides the grid, shows noDataView, and toasts the server message only when
        // there is one.
        if (empty)
        {
          gridView.setVisibility(View.GONE);
          activity.noDataView.setVisibility(View.VISIBLE);
          if (!message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          }
        }
        else
        {
          gridView.setVisibility(View.VISIBLE);
          activity.noDataView.setVisibility(View.GONE);
        }
      }
      return;
    }
    }
  }
}
