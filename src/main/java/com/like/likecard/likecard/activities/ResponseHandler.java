/*
 * Routes asynchronous results to the screen, adapter or helper they belong to, one class serving
 * many callback interfaces: Volley responses, task completions, scroll events, picker changes, bin
 * info and validation results, user and settings loads, and Apache Commons Lang functional calls.
 * Each instance holds a target, a helper and a requestCode. Methods with a switch use requestCode
 * to pick the casts and the body, and unmatched codes fall to default. Many response bodies share
 * one path: parse JSON, read message, status and data, defer to showSetEmailIfNeeded, then fill
 * the target's list and toggle its no-data view. State lives on the targets.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;
import com.hbb20.t;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.UrlUtils;
import com.like.likecard.databinding.ActivityShCompetitionBinding;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.BankItem;
import com.like.likecard.likecard.models.BuyRiyalProductWinnerItem;
import com.like.likecard.likecard.models.CategoryItem;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.FavCartProductItem;
import com.like.likecard.likecard.models.GuessWinProductItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.like.likecard.likecard.models.ReferralItem;
import com.like.likecard.shooot.data.model.SettingItem;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.oppwa.mobile.connect.checkout.uicomponent.card.CardUiViewModel;
import com.oppwa.mobile.connect.checkout.uicomponent.card.token.CardTokenUiComponentContainer;
import com.oppwa.mobile.connect.checkout.uicomponent.util.validator.InputValidator;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.provider.listener.BinInfoListener;
import com.oppwa.mobile.connect.provider.model.BinInfo;

import app.cart.AddressAdapter;
import app.cart.CartAdapter;
import app.cart.FavCartAdapter;
import app.cart.GuessPuzzleHolder;
import app.cart.OrderProductAdapter;
import app.cart.ReferralsAdapter;
import callbacks.SettingsCallback;
import app.callbacks.UserCallback;
import app.competition.CompetitionButtonClickListener;
import dialogs.PrizeOrderClickListener;
import imaging.ImageOptions;
import listeners.CategoryClickListener;
import logging.LogcatLogger;
import logging.Logger;
import push.PushLogger;
import tokens.DeviceTokenProvider;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared callback object: requestCode selects which body runs for the given target/helper pair.
public final class ResponseHandler implements Response.Listener, OnCompleteListener, NestedScrollView.OnScrollChangeListener, t, BinInfoListener, SettingsCallback, InputValidator.Watcher, UserCallback, FailableIntFunction, FailableBooleanSupplier, Functions.FailableSupplier, Functions.FailableRunnable {
    /**
     * Selects the body in each method that switches on it. onResponse handles 0, 1, 2, 3, 5, 6, 7,
     * 9, 11, 13, 16 and 17, onComplete handles 4, 15 and 20, b handles 14, and onScrollChange
     * handles 8. Every other value lands in that method's default body. Methods without a switch
     * ignore it.
     */
    public final int requestCode;
    /**
     * The object a callback acts on. Its expected type depends on the method and on requestCode,
     * and each body casts it unchecked. In openSettingLink it holds the setting key string
     * instead.
     */
    public final Object target;
    /**
     * Second object whose type also depends on method and code: a progress indicator,
     * ReviewManager, Task, filter string, CountryCodePicker, EditText, Competition, activity, or
     * the argument for the functional interfaces.
     */
    public final Object helper;

    /**
     * Stores the three values without checks. A target or helper that does not match the code only
     * fails later, as a ClassCastException when the callback fires.
     */
    public ResponseHandler(Object target, Object helper, int requestCode) {
        this.requestCode = requestCode;
        this.target = target;
        this.helper = helper;
    }

    /**
     * Each branch casts rawResponse to String, runs its screen's parsing and UI updates, then
     * returns. Every branch runs on whatever thread Volley delivers to and touches views directly.
     */
    @Override
    public void onResponse(Object rawResponse) {
        // Local copies so each branch casts once from plain locals.
        Object helper = this.helper;
        Object target = this.target;
        switch (requestCode) {
            // Product offers list: fills items with offer rows and winner rows and sets up the
            // parent category's ads and how-to-use button.
            case 0: {
                BuyRiyalProductsActivity buyRiyalProductsActivity = (BuyRiyalProductsActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                // Stops the pull-to-refresh spinner first, so it stops even when the body fails to
                // parse.
                buyRiyalProductsActivity.swipeRefreshLayout.setRefreshing(false);
                try {
                    // Wrapped so an exception from the helper's a() is only logged and does not
                    // stop the response from being handled.
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(buyRiyalProductsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // The body is tried both as a bare JSON array and as a JSON object. For a given
                // body at least one attempt fails and is only logged, and whichever succeeds
                // decides what the rest of the branch sees.
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(buyRiyalProductsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("RiyalProductsTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(buyRiyalProductsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // Absent keys leave these empty. An empty status is still passed to
                // showSetEmailIfNeeded below and compared with nothing else here.
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        // With a data key, balance info is saved from the whole object, the header
                        // is refreshed, and the data array replaces any bare-array parse.
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(buyRiyalProductsActivity, json);
                            buyRiyalProductsActivity.updatePointsAndBalance();
                            array = json.getJSONArray("data");
                            // parentCategory is only read inside the data branch. Because it is a
                            // field, a value from an earlier response stays when a later one lacks
                            // it.
                            if (json.has("parentCategory")) {
                                buyRiyalProductsActivity.parentCategory = AppUtilities.parseCategory(json.getJSONObject("parentCategory"));
                            }
                        }
                    } catch (JSONException e) {
                        Log.d("RiyalProductsTask", "Unexpected error", e);
                        Log.d(buyRiyalProductsActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // A true result means showSetEmailIfNeeded handled this status itself, so no list
                // or message is shown.
                if (!AppUtilities.showSetEmailIfNeeded(buyRiyalProductsActivity, status)) {
                    if (array != null) {
                        // An item of six empty strings is appended whenever an array was parsed,
                        // even an empty one. After any such response items is non-empty and the
                        // no-data view gets hidden.
                        buyRiyalProductsActivity.items.add(new BuyRiyalProductWinnerItem("", "", "", "", "", ""));
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item != null) {
                                // The row's type picks the constructor: "pyOne" builds an offer
                                // row with prices, VAT and stock flags, and "pyOneWinner" builds a
                                // winner row. Rows of any other type are skipped.
                                String type = item.optString("type", "");
                                if ("pyOne".equals(type)) {
                                    buyRiyalProductsActivity.items.add(new BuyRiyalProductWinnerItem(item.optString("offerId", ""), item.optString("productId", ""), item.optString("productName", ""), item.optString("oldPrice", ""), item.optString("newPrice", ""), item.optString("newPriceWithVat", ""), item.optString("vat_value", ""), item.optString("productAmazonImage", ""), item.optString("productCurrency", ""), type, item.optBoolean("in_stock", false), item.optBoolean("isDisabled", false)));
                                } else if ("pyOneWinner".equals(type)) {
                                    buyRiyalProductsActivity.items.add(new BuyRiyalProductWinnerItem(type, item.optString("winner_name", ""), item.optString("gift_desc", ""), item.optString("gift_image", ""), item.optString("endDate", ""), item.optString("win_date", "")));
                                }
                            }
                        }
                        // One adapter refresh after the whole loop rather than one per row. Rows
                        // are appended to the existing items.
                        buyRiyalProductsActivity.adapter.notifyDataSetChanged();
                    }
                    // The no-data view and toast appear only when no array was parsed and items is
                    // still empty, for example an object with status and message but no data on a
                    // first load.
                    if (!buyRiyalProductsActivity.items.isEmpty()) {
                        buyRiyalProductsActivity.noDataView.setVisibility(View.GONE);
                    } else {
                        buyRiyalProductsActivity.noDataView.setVisibility(View.VISIBLE);
                        if (!message.isEmpty()) {
                            Toast.makeText(buyRiyalProductsActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs for the category from this or an earlier response. It hands its image
                    // ads to the adapter and refreshes again so they show.
                    CategoryItem categoryItem = buyRiyalProductsActivity.parentCategory;
                    if (categoryItem != null) {
                        buyRiyalProductsActivity.adapter.imageAds = categoryItem.image_ads();
                        buyRiyalProductsActivity.adapter.notifyDataSetChanged();
                        // Visibility 8 is GONE and 0 is VISIBLE, so the button shows only when the
                        // category's how-to-use text is non-empty. Its click goes to
                        // ScreenClickHandler code 3.
                        buyRiyalProductsActivity.howToUseButton.setVisibility(buyRiyalProductsActivity.parentCategory.howToUse().isEmpty() ? 8 : 0);
                        buyRiyalProductsActivity.howToUseButton.setOnClickListener(new ScreenClickHandler(buyRiyalProductsActivity, 3));
                    }
                }
                return;
            }
            // Saved cart details: builds FavCartProductItem entries, each with nested offer
            // products and their optional input fields, into static fields of
            // FavCartDetailsActivity.
            case 1: {
                FavCartDetailsActivity favCartDetailsActivity = (FavCartDetailsActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(favCartDetailsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(favCartDetailsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("FavCartTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(favCartDetailsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(favCartDetailsActivity, json);
                            favCartDetailsActivity.updatePointsAndBalance();
                            // Here data is an object whose products key holds the array, unlike
                            // the bare data arrays of the other list branches. A missing products
                            // key throws and is caught, leaving array as the bare-array parse or
                            // null.
                            array = json.getJSONObject("data").getJSONArray("products");
                        }
                    } catch (JSONException e) {
                        Log.d(favCartDetailsActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // Everything below runs only when showSetEmailIfNeeded does not take over for this
                // status.
                if (!AppUtilities.showSetEmailIfNeeded(favCartDetailsActivity, status)) {
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject productJson = array.optJSONObject(i);
                            if (productJson != null) {
                                // Each product carries its own list of offer products. The list
                                // stays empty when offerProducts is missing or not an array.
                                ArrayList<ProductWinnerItem> offerProducts = new ArrayList<>();
                                JSONArray offerArray = productJson.optJSONArray("offerProducts");
                                if (offerArray != null) {
                                    for (int j = 0; j < offerArray.length(); j++) {
                                        JSONObject offerJson = offerArray.optJSONObject(j);
                                        if (offerJson != null) {
                                            ArrayList<OptionalFieldItem> optionalFields = new ArrayList<>();
                                            // Optional fields are parsed only when
                                            // optionalFieldsExist reads as the string "1".
                                            // optString turns a number 1 into "1", so 1 and "1"
                                            // both count, while a missing key defaults to "0".
                                            if ("1".equals(offerJson.optString("optionalFieldsExist", "0"))) {
                                                JSONArray fieldsArray = offerJson.optJSONArray("productOptionalFields");
                                                if (fieldsArray != null) {
                                                    // Three nested loops (fields, then their options)
                                                    // skip any entry that is not a JSON object instead
                                                    // of failing the whole product.
                                                    for (int k = 0; k < fieldsArray.length(); k++) {
                                                        JSONObject fieldJson = fieldsArray.optJSONObject(k);
                                                        if (fieldJson != null) {
                                                            ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                                            JSONArray optionsArray = fieldJson.optJSONArray("options");
                                                            if (optionsArray != null) {
                                                                for (int m = 0; m < optionsArray.length(); m++) {
                                                                    JSONObject optionJson = optionsArray.optJSONObject(m);
                                                                    if (optionJson != null) {
                                                                        options.add(new OptionalFieldOptionItem(optionJson.optString("id", ""), optionJson.optString("label", "")));
                                                                    }
                                                                }
                                                            }
                                                            // required is true only for "1" after optString. For
                                                            // example "required":1 gives true, while
                                                            // "required":"true" gives false.
                                                            optionalFields.add(new OptionalFieldItem(fieldJson.optString("id", ""), fieldJson.optString("optionalFieldID", ""), Boolean.valueOf("1".equals(fieldJson.optString("required", "0"))), fieldJson.optString("label", ""), fieldJson.optString("fieldTypeId", ""), fieldJson.optString("defaultValue", ""), fieldJson.optString("hint", ""), options));
                                                        }
                                                    }
                                                }
                                            }
                                            // The offer becomes a ProductWinnerItem of type
                                            // "product". Only the listed JSON keys are read, and
                                            // every other constructor argument is a fixed empty
                                            // string, false or empty list.
                                            offerProducts.add(new ProductWinnerItem("product", offerJson.optString("productId", ""), offerJson.optString("categoryId", ""), offerJson.optString("productName", ""), offerJson.optString("vipPlusPrice", ""), offerJson.optString("productPrice", ""), offerJson.optString("productNewPrice", ""), "", offerJson.optString("productAmazonImage", ""), offerJson.optString("productCurrency", ""), Boolean.valueOf(offerJson.optBoolean("in_stock", false)), Boolean.valueOf("1".equals(offerJson.optString("optionalFieldsExist", "0"))), optionalFields, offerJson.optString("priceWithVat", ""), offerJson.optString("productVat", ""), offerJson.optString("vat_value", ""), false, false, "", false, new ArrayList<ProductWinner>(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE));
                                        }
                                    }
                                }
                                // Products are appended to the static products list shared by the
                                // class, not to an instance field, so they survive until something
                                // else clears it.
                                FavCartDetailsActivity.products.add(new FavCartProductItem(productJson.optString("productId", ""), productJson.optString("categoryId", ""), productJson.optString("productName", ""), productJson.optString("productPrice", ""), productJson.optString("productNewPrice", ""), productJson.optString("priceWithVat", ""), productJson.optString("productAmazonImage", ""), productJson.optString("productCurrency", ""), productJson.optBoolean("in_stock", false), productJson.optString("rewardPoints", ""), productJson.optString("vat_value", ""), productJson.optBoolean("isOffer", false), productJson.optString("offerExpireDate", ""), offerProducts, productJson.optString("savedCartQty", "")));
                            }
                        }
                    }
                    // A screen closed before its answer came has given up its views.
                    if (FavCartDetailsActivity.recyclerView == null) return;
                    // favProducts aliases the same static list, so the new adapter sees later
                    // appends to it.
                    ArrayList<FavCartProductItem> favProducts = FavCartDetailsActivity.products;
                    LikeCardUtilities.prefs.getString("vat_applied", "0");
                    // A new adapter and layout manager are installed on every response rather than
                    // refreshing an existing adapter.
                    FavCartAdapter favCartAdapter = new FavCartAdapter(favCartDetailsActivity, favProducts);
                    FavCartDetailsActivity.recyclerView.setAdapter(favCartAdapter);
                    FavCartDetailsActivity.recyclerView.setLayoutManager(new LinearLayoutManager(favCartDetailsActivity));
                    // Status "0" wins over the list: the no-data view shows even if products still
                    // holds items from earlier, and the server message is toasted when present.
                    if (status.equals("0")) {
                        FavCartDetailsActivity.noDataView.setVisibility(View.VISIBLE);
                        if (!message.isEmpty()) {
                            Toast.makeText(favCartDetailsActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (FavCartDetailsActivity.products.isEmpty()) {
                        FavCartDetailsActivity.noDataView.setVisibility(View.VISIBLE);
                        Toast.makeText(favCartDetailsActivity, favCartDetailsActivity.getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    } else {
                        FavCartDetailsActivity.noDataView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Guess-and-win puzzles: reads the captcha and puzzle list, then builds the pager
            // adapter. This branch does not call showSetEmailIfNeeded.
            case 2: {
                GuessWinActivity guessWinActivity = (GuessWinActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("ProductsTask", response);
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("response")) {
                            json.getString("response");
                        }
                        // The captcha is stored on the activity before the adapter is built below,
                        // because the adapter receives it as a constructor argument.
                        if (json.has("captcha")) {
                            guessWinActivity.captcha = json.getString("captcha");
                        }
                        // A puzzles key replaces any bare-array parse. Without it a bare JSON
                        // array body is used as the puzzle list.
                        if (json.has("puzzles")) {
                            array = json.getJSONArray("puzzles");
                        }
                    } catch (JSONException e) {
                        Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // Puzzles are appended to the activity's list and entries that are not objects are
                // skipped.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject puzzleJson = array.optJSONObject(i);
                        if (puzzleJson != null) {
                            guessWinActivity.puzzles.add(new GuessWinProductItem(puzzleJson.optString("puzzleId", ""), puzzleJson.optString("product_id", ""), puzzleJson.optString("char_type", ""), puzzleJson.optString("color_type", ""), puzzleJson.optString("title_en", ""), puzzleJson.optString("count_digit", ""), puzzleJson.optString("title_ar", ""), puzzleJson.optString("amazon_image", "")));
                        }
                    }
                }
                // A fresh adapter gets the whole accumulated puzzle list and the captcha held at
                // this moment.
                GuessPuzzleHolder guessPuzzleHolder = new GuessPuzzleHolder(guessWinActivity, guessWinActivity.puzzles, guessWinActivity.captcha);
                guessWinActivity.viewPager.setAdapter(guessPuzzleHolder);
                // Moves the pager to the first page with smooth scrolling before setupPager runs
                // on it.
                guessWinActivity.viewPager.setCurrentItem(0, true);
                guessWinActivity.setupPager(guessWinActivity.viewPager);
                // A server message takes precedence over the empty-list check. The message dialog
                // uses WindowSnapshot code 1, and only with no message does an empty list show
                // no_data with code 2.
                if (!message.isEmpty()) {
                    try {
                        LikeCardUtilities.showMessageDialog(guessWinActivity, 2, message, new WindowSnapshot(guessWinActivity, 1));
                    } catch (Exception e) {
                        Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                } else if (guessWinActivity.puzzles.isEmpty()) {
                    try {
                        LikeCardUtilities.showMessageDialog(guessWinActivity, 2, guessWinActivity.getString(R.string.no_data), new WindowSnapshot(guessWinActivity, 2));
                    } catch (Exception e) {
                        Log.d(guessWinActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                return;
            }
            // Category list: only status is read here; the whole response string goes to
            // parseCategories.
            case 3: {
                MainActivity mainActivity = (MainActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(mainActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // Records the whole raw response in the Crashlytics log, so it shows alongside any
                // later crash report.
                FirebaseCrashlytics.getInstance().log("CardMainActivity : categories_url:" + response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(mainActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // Stays empty when the body is not a JSON object or lacks status, which means no
                // caching but still parsing below.
                String status = "";
                try {
                    if (json != null && json.has("status")) {
                        status = json.getString("status");
                    }
                } catch (JSONException e) {
                    Log.d(mainActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                if (!AppUtilities.showSetEmailIfNeeded(mainActivity, status)) {
                    // Only a status "1" response is cached, under the activity's cacheKey. commit
                    // writes synchronously, so the cache is on disk before parsing starts.
                    if (status.equals("1")) {
                        LikeCardUtilities.secondaryPrefs.edit().putString(mainActivity.cacheKey, response).commit();
                    }
                    // Parsing runs for any status that showSetEmailIfNeeded lets through, not only
                    // "1".
                    mainActivity.parseCategories(response, false);
                }
                return;
            }
            // Bank accounts list: same flow as the other list branches, filling banks with
            // BankItem rows from the data array.
            case 5: {
                PaymentBanksActivity paymentBanksActivity = (PaymentBanksActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(paymentBanksActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(paymentBanksActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("BanksTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(paymentBanksActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(paymentBanksActivity, json);
                            paymentBanksActivity.updatePointsAndBalance();
                            array = json.getJSONArray("data");
                        }
                    } catch (JSONException e) {
                        Log.d(paymentBanksActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // The empty-view rules below follow the saved cart branch: status "0" first, then
                // an empty list.
                if (!AppUtilities.showSetEmailIfNeeded(paymentBanksActivity, status)) {
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject bankJson = array.optJSONObject(i);
                            if (bankJson != null) {
                                paymentBanksActivity.banks.add(new BankItem(bankJson.optString("bankId", ""), bankJson.optString("bankName", ""), bankJson.optString("bankImage", ""), bankJson.optString("bankAccountName", ""), bankJson.optString("bankAccountNumber", ""), bankJson.optString("userAccountName", ""), bankJson.optString("userAccountNumber", "")));
                            }
                        }
                        paymentBanksActivity.adapter.notifyDataSetChanged();
                    }
                    // With status "0" the no-data view shows even if banks already holds rows,
                    // because rows are appended and never cleared here.
                    if (status.equals("0")) {
                        paymentBanksActivity.noDataView.setVisibility(View.VISIBLE);
                        if (!message.isEmpty()) {
                            Toast.makeText(paymentBanksActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (paymentBanksActivity.banks.isEmpty()) {
                        paymentBanksActivity.noDataView.setVisibility(View.VISIBLE);
                        Toast.makeText(paymentBanksActivity, paymentBanksActivity.getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    } else {
                        paymentBanksActivity.noDataView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Crypto currency options: same flow as the bank list, but the helper goes through
            // dismissProgress instead of a direct a() call.
            case 6: {
                PaymentCryptoCurrenciesActivity paymentCryptoCurrenciesActivity = (PaymentCryptoCurrenciesActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                // Not wrapped in try/catch here, unlike the other branches.
                LikeCardUtilities.dismissProgress(progressHud);
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(paymentCryptoCurrenciesActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("CurrenciesTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(paymentCryptoCurrenciesActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(paymentCryptoCurrenciesActivity, json);
                            paymentCryptoCurrenciesActivity.updatePointsAndBalance();
                            array = json.getJSONArray("data");
                        }
                    } catch (JSONException e) {
                        Log.d(paymentCryptoCurrenciesActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                if (!AppUtilities.showSetEmailIfNeeded(paymentCryptoCurrenciesActivity, status)) {
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject optionJson = array.optJSONObject(i);
                            if (optionJson != null) {
                                paymentCryptoCurrenciesActivity.currencies.add(new CryptoCurrencyItem(optionJson.optString("optionId", ""), optionJson.optString("optionName", ""), optionJson.optString("optionRate", ""), optionJson.optString("optionImage", ""), optionJson.optString("optionFeesLabel", ""), optionJson.optString("optionExtraPercent", ""), optionJson.optString("optionExtraFees", "")));
                            }
                        }
                        paymentCryptoCurrenciesActivity.adapter.notifyDataSetChanged();
                    }
                    if (status.equals("0")) {
                        paymentCryptoCurrenciesActivity.noDataView.setVisibility(View.VISIBLE);
                        if (!message.isEmpty()) {
                            Toast.makeText(paymentCryptoCurrenciesActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (paymentCryptoCurrenciesActivity.currencies.isEmpty()) {
                        paymentCryptoCurrenciesActivity.noDataView.setVisibility(View.VISIBLE);
                        Toast.makeText(paymentCryptoCurrenciesActivity, paymentCryptoCurrenciesActivity.getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    } else {
                        paymentCryptoCurrenciesActivity.noDataView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Recharge through a payment link: reads payment result, order id and limit values,
            // then shows an order dialog or a message dialog by status.
            case 7: {
                PaymentLinksActivity paymentLinksActivity = (PaymentLinksActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(paymentLinksActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("RechargePaymentLinkTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(paymentLinksActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String orderId = "";
                String message = "";
                String status = "";
                // Stays false unless the response sets paymentStatus, so a missing key counts as a
                // failed payment when status is "1".
                boolean paymentStatus = false;
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(paymentLinksActivity, json);
                            paymentLinksActivity.updatePointsAndBalance();
                            // json is replaced by the data object, so every key after this is read
                            // from data when data exists and from the top level otherwise.
                            json = json.getJSONObject("data");
                        }
                        // getString returns an object's JSON text, so a present limit object
                        // passes the non-empty check. If the value is a non-empty non-object,
                        // getJSONObject throws and the catch skips paymentStatus and orderId,
                        // leaving false and "".
                        if (json.has("vipPlusLimitation") && !json.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_max", json.getJSONObject("vipPlusLimitation").getString("max")).commit();
                        }
                        if (json.has("vipPlusLimitation") && !json.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_used", json.getJSONObject("vipPlusLimitation").getString("used")).commit();
                        }
                        // getBoolean accepts a JSON boolean or the strings "true"/"false". Any
                        // other value throws, and the catch then skips orderId too.
                        if (json.has("paymentStatus")) {
                            paymentStatus = json.getBoolean("paymentStatus");
                        }
                        if (json.has("orderId")) {
                            orderId = json.getString("orderId");
                        }
                        if (json.has("paymentData")) {
                            json.getJSONObject("paymentData");
                        }
                    } catch (JSONException e) {
                        Log.d(paymentLinksActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // The status checks below run only when showSetEmailIfNeeded does not take over.
                if (!AppUtilities.showSetEmailIfNeeded(paymentLinksActivity, status)) {
                    // Status "1" means the request went through, and paymentStatus then chooses
                    // between the success dialog, with mode 1, and the failure dialog, with mode
                    // 0.
                    if (status.equals("1")) {
                        if (paymentStatus) {
                            // The success text is the order_created string, a blank line,
                            // ordered_successfully1, then " " and the order id combined by
                            // appendTwo.
                            AppUtilities.showNavigateToOrderDialog(paymentLinksActivity, app.util.StringJoins.appendTwo(new StringBuilder().append(paymentLinksActivity.getString(R.string.order_created)).append("\n\n").append(paymentLinksActivity.getString(R.string.ordered_successfully1)), " ", orderId), orderId, 1, "");
                        } else {
                            // The server message is shown when present, otherwise the generic
                            // payment_failed text. The order id is still passed even if empty.
                            AppUtilities.showNavigateToOrderDialog(paymentLinksActivity, message.isEmpty() ? paymentLinksActivity.getString(R.string.payment_failed) : message, orderId, 0, "");
                        }
                    } else if (status.equals("9")) {
                        // Status "9" adds a MessageClickListener with code 2 to the dialog. Any
                        // other status shows the same message with no listener.
                        try {
                            LikeCardUtilities.showMessageDialog(paymentLinksActivity, 2, message, new MessageClickListener(paymentLinksActivity, 2));
                        } catch (Exception e) {
                            Log.d(paymentLinksActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    } else {
                        try {
                            LikeCardUtilities.showMessageDialog(paymentLinksActivity, 2, message, null);
                        } catch (Exception e) {
                            Log.d(paymentLinksActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    }
                }
                return;
            }
            // Redeem in the recharge screen: status "0" shows the server message, and any other
            // status shows the congratulation dialog built from the data object.
            case 9: {
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(rechargeActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("RedeemTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(rechargeActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(rechargeActivity, json);
                            rechargeActivity.updatePointsAndBalance();
                            // json becomes the data object, which is where the congratulation
                            // message and image are read from below.
                            json = json.getJSONObject("data");
                        }
                    } catch (JSONException e) {
                        Log.d(rechargeActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                if (!AppUtilities.showSetEmailIfNeeded(rechargeActivity, status)) {
                    // Only exactly "0" counts as failure. An empty or unknown status falls through
                    // to the congratulation path.
                    if (status.equals("0")) {
                        try {
                            LikeCardUtilities.showMessageDialog(rechargeActivity, 2, message, null);
                        } catch (Exception e) {
                            Log.d(rechargeActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    } else {
                        // If message or image is missing, getString throws and is caught, so
                        // neither the dialog nor the tab change happens. An unparseable body
                        // leaves json null, and the resulting NullPointerException is caught the
                        // same way.
                        try {
                            RechargeActivity.showCongratulationDialog(rechargeActivity, json.getString("message"), json.getString("image"));
                            // Switches the tab selector to index 2 only after the dialog was
                            // created without an exception.
                            rechargeActivity.tabSelector.select(2);
                        } catch (Exception e) {
                            Log.d(rechargeActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    }
                }
                return;
            }
            // Referral log: builds ReferralItem rows from the data array and shows them in
            // logList.
            case 11: {
                ReferralsActivity referralsActivity = (ReferralsActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(referralsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("ReferralLogTask", response);
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (Exception e) {
                    Log.d(referralsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(referralsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                        if (json.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(referralsActivity, json);
                            referralsActivity.updatePointsAndBalance();
                            array = json.getJSONArray("data");
                        }
                    } catch (JSONException e) {
                        Log.d(referralsActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // Rows are only added when showSetEmailIfNeeded does not take over.
                if (!AppUtilities.showSetEmailIfNeeded(referralsActivity, status)) {
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject logJson = array.optJSONObject(i);
                            if (logJson != null) {
                                referralsActivity.logs.add(new ReferralItem(logJson.optString("email", ""), logJson.optString("is_install", ""), logJson.optString("is_register", ""), logJson.optString("is_first_order", ""), logJson.optString("totalBounty", ""), logJson.optString("bounty_currency", "")));
                            }
                        }
                    }
                    // An empty log shows the no-data view and returns early, so whatever adapter
                    // logList already had stays in place.
                    if (referralsActivity.logs.isEmpty()) {
                        referralsActivity.noDataView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A new adapter over the accumulated logs is set every time there is at least
                    // one row.
                    ReferralsAdapter referralsAdapter = new ReferralsAdapter(referralsActivity, referralsActivity.logs);
                    referralsActivity.logList.setAdapter(referralsAdapter);
                    referralsActivity.noDataView.setVisibility(View.GONE);
                }
                return;
            }
            // Tutorials: the body is stored and parsed without any status check or
            // showSetEmailIfNeeded.
            case 13: {
                TutorialsActivity tutorialsActivity = (TutorialsActivity) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(tutorialsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // Caches the raw response under the activity's jsonUrl as the key, whatever it
                // contains, with a synchronous commit before parsing.
                LikeCardUtilities.secondaryPrefs.edit().putString(tutorialsActivity.jsonUrl, response).commit();
                // Parsing receives the same string just cached, with Boolean.FALSE as the second
                // argument.
                tutorialsActivity.parseTutorials(response, Boolean.FALSE);
                return;
            }
            // Address deletion answer for AddressAdapter: on success refreshes balance info and
            // reloads the address list, otherwise shows the server message.
            case 16: {
                AddressAdapter addressAdapter = (AddressAdapter) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                // The adapter's activity is used for every context-dependent call below, since the
                // adapter itself is not a Context.
                LikeActivity activity = addressAdapter.activity;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(AddressAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(AddressAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                Log.d("DeleteAddressTask", response);
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(AddressAdapter.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                // Nothing below runs when showSetEmailIfNeeded handles this status.
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        // Balance info is saved only on status "1", from the top-level object,
                        // because this response is not unwrapped into data.
                        LikeCardUtilities.saveUserBalanceInfo(activity, json);
                        // Only activities that are LCActivity subclasses have
                        // updatePointsAndBalance, so other LikeActivity screens skip the header
                        // refresh.
                        if (activity instanceof LCActivity) {
                            ((LCActivity) activity).updatePointsAndBalance();
                        }
                        if (!message.isEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // The list is reloaded through the static loadAddresses only when a
                        // network connection exists. Otherwise a no_connection toast is shown.
                        if (AppUtils2.isNetworkConnected(activity)) {
                            AddressesMainActivity.loadAddresses(activity);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        try {
                            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                        } catch (Exception e) {
                            Log.d(AddressAdapter.class.getSimpleName(), "Unexpected error", e);
                        }
                    }
                }
                return;
            }
            // Guess answer result from GuessPuzzleHolder: stores the new captcha and order id,
            // then on a correct answer plays the celebration image and shows the prize dialog.
            case 17: {
                GuessPuzzleHolder guessPuzzleHolder = (GuessPuzzleHolder) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                // The drawable id is boxed once and reused for both Glide loads below.
                Integer celebrateGif = R.drawable.celebrate_gif;
                LCActivity context = guessPuzzleHolder.activity;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(GuessPuzzleHolder.class.getSimpleName(), "Unexpected error", e);
                }
                Log.d("SendGuessAnswerTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(GuessPuzzleHolder.class.getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String answerResult = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("response")) {
                            answerResult = json.getString("response");
                        }
                        // The captcha and order id are saved on the holder, so a later submission
                        // and the prize dialog use the values from this response.
                        if (json.has("captcha")) {
                            guessPuzzleHolder.captcha = json.getString("captcha");
                        }
                        if (json.has("orderId")) {
                            guessPuzzleHolder.orderId = json.getString("orderId");
                        }
                    } catch (JSONException e) {
                        Log.d(GuessPuzzleHolder.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                // Pages are refreshed with the new captcha before the closed-screen check, so the
                // adapter is updated even when no celebration can be shown.
                guessPuzzleHolder.notifyDataSetChanged();
                // A screen closed before its answer came has given up its views.
                if (GuessWinActivity.celebrateImage == null) return;
                // Only the answer result string "1" counts as correct. Any other value, including
                // a missing key, shows the server message instead.
                if (answerResult.equals("1")) {
                    // The celebration drawable goes through a chain of Glide calls with the shared
                    // requestOptions and a fixed cache setting, ending with the static
                    // celebrateImage view as argument.
                    com.bumptech.glide.i gifRequest = (com.bumptech.glide.i) com.bumptech.glide.b_2.g(context).j(celebrateGif).C();
                    com.bumptech.glide.load.engine.g0_2 requestOptions = LikeCardUtilities.requestOptions;
                    com.bumptech.glide.request.a_2 optionsRequest = gifRequest.X(ImageOptions.of(requestOptions));
                    com.bumptech.glide.load.engine.l cacheStrategy = com.bumptech.glide.load.engine.l.e;
                    ((com.bumptech.glide.i) ((com.bumptech.glide.i) optionsRequest.f(cacheStrategy)).F(new com.bumptech.glide.load.resource.bitmap.a0_2())).O(GuessWinActivity.celebrateImage);
                    // Raises the image in its parent's drawing order and gives it focus, so it is
                    // drawn over the other views there.
                    GuessWinActivity.celebrateImage.bringToFront();
                    GuessWinActivity.celebrateImage.requestFocus();
                    guessPuzzleHolder.notifyDataSetChanged();
                    // The order id is read once here, so the listener below gets the value this
                    // response stored.
                    String id = guessPuzzleHolder.orderId;
                    // The prize dialog uses the slide animation style, no title bar and a
                    // transparent window background, and spans the full width at content height.
                    Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.setContentView(R.layout.dialog_lc_guess_win);
                    // Back press and outside touches cannot close it, so the dialog's buttons are
                    // the only way out.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Anchors the dialog to the bottom of the screen.
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // A 0.7 dim behind the dialog is set on the attributes, which are then handed
                    // to applyDialogWindowAndFind with 2 and the share button id. Its result is
                    // cast to Button.
                    attributes.dimAmount = 0.7F;
                    Button shareTwitterButton = (Button) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, attributes, 2, R.id.share_twitter);
                    Button navigateToOrderButton = dialog.findViewById(R.id.navigate_to_order);
                    ImageView dialogSuccessImage = dialog.findViewById(R.id.dialog_success);
                    Button continuePlayButton = dialog.findViewById(R.id.continue_play);
                    ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.b_2.b(context).c(context)
                            .j(celebrateGif).C()).X(ImageOptions.of(requestOptions)).f(cacheStrategy)).F(new com.bumptech.glide.load.resource.bitmap.a0_2()))
                            .K_2(((com.bumptech.glide.request.f_2) new com.bumptech.glide.request.f_2().s()).i()).O(dialogSuccessImage);
                    // The order button gets the dialog and the order id so PrizeOrderClickListener
                    // code 9 can act on both. Share uses ScreenClickHandler code 25, and continue
                    // uses CategoryClickListener code 2 with the dialog.
                    navigateToOrderButton.setOnClickListener(new PrizeOrderClickListener(guessPuzzleHolder, 9, dialog, id));
                    shareTwitterButton.setOnClickListener(new ScreenClickHandler(guessPuzzleHolder, 25));
                    continuePlayButton.setOnClickListener(new CategoryClickListener(guessPuzzleHolder, dialog, 2));
                    // Showing a dialog can throw if the activity's window is no longer valid. That
                    // is logged instead of crashing.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        Log.d(GuessPuzzleHolder.class.getSimpleName(), "Unexpected error", e);
                    }
                } else {
                    // A wrong answer shows the server message with no click listener.
                    try {
                        LikeCardUtilities.showMessageDialog(context, 2, message, null);
                    } catch (Exception e) {
                        Log.d(GuessPuzzleHolder.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                return;
            }
            // Add-to-cart answer for CartAdapter. Any requestCode not matched by an earlier case
            // is treated as this one.
            default: {
                CartAdapter cartAdapter = (CartAdapter) target;
                f_2 progressHud = (f_2) helper;
                String response = (String) rawResponse;
                // The adapter's activity is the context for every call below.
                LCActivity activity = cartAdapter.activity;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                Log.d("AddToCartTask", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (json != null) {
                    try {
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        if (json.has("status")) {
                            status = json.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                // Nothing below runs when showSetEmailIfNeeded handles this status.
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        // On success, balance info from the top-level object is saved and the
                        // header refreshed before the cart is rebuilt.
                        LikeCardUtilities.saveUserBalanceInfo(activity, json);
                        activity.updatePointsAndBalance();
                        if (!message.isEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // The full raw response, not just data, goes to parseCartResponse to
                        // rebuild the cart.
                        ShoppingCartActivity.parseCartResponse(activity, response);
                    } else {
                        // Any non-"1" status, including an empty one from an unparseable body,
                        // shows the server message.
                        LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                    }
                }
                return;
            }
        }
    }

    /**
     * Completion handler for Play services tasks. requestCode tells which task finished and how to
     * read target and helper.
     */
    @Override
    public void onComplete(Task task) {
        Object helper = this.helper;
        Object target = this.target;
        switch (requestCode) {
            // Order details: the finished task is the request for review info, and the review flow
            // is launched only when it succeeded.
            case 4: {
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) target;
                ReviewManager reviewManager = (ReviewManager) helper;
                // A failed request is ignored, so the user simply sees no review prompt.
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(orderDetailsActivity, (ReviewInfo) task.getResult()).addOnCompleteListener(new com.like.likecard.common.utilities.SystemBarsInsetsListener(16));
                }
                return;
            }
            // The helper is itself a Task, passed with the completed task and the payment activity
            // to GoSellPaymentActivity.o.
            case 15:
                GoSellPaymentActivity.o((GoSellPaymentActivity) target, (Task) helper, task);
                return;
            // Same review flow for an SHActivity, launched without a listener on the launch task.
            case 20: {
                SHActivity sHActivity = (SHActivity) target;
                ReviewManager reviewManager = (ReviewManager) helper;
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(sHActivity, (ReviewInfo) task.getResult());
                }
                return;
            }
            // Device token fetch: target supplies its pushLogger and the helper receives the
            // outcome.
            default: {
                PushLogger pushLogger = ((DeviceTokenProvider) target).pushLogger;
                io.customer.messaginginapp.gist.presentation.c_2 tokenCallback = (io.customer.messaginginapp.gist.presentation.c_2) helper;
                // The helper's invoke is called once on either path, with the token on success and
                // null on failure.
                if (task.isSuccessful()) {
                    // The task result is cast to String and logged at debug level under the "Push"
                    // tag before being handed on.
                    String token = (String) task.getResult();
                    Logger logger = pushLogger.logger;
                    String message = "Got current device token: ".concat(token);
                    ((LogcatLogger) logger).debug(message, "Push");
                    tokenCallback.invoke(token);
                } else {
                    // The task's exception goes to logError before the null result is delivered.
                    pushLogger.logError(task.getException());
                    tokenCallback.invoke(null);
                }
                return;
            }
        }
    }

    /**
     * Forwards bin info and the payment error unchanged, with target as the card view model and
     * helper as a string, to CardUiViewModel.a.
     */
    @Override
    public void onResult(BinInfo binInfo, PaymentError paymentError) {
        CardUiViewModel.a((CardUiViewModel) target, (String) helper, binInfo, paymentError);
    }

    // Country picker selection changed.
    @Override
    public void b() {
        // Copies into locals before casting, as the other switching methods do.
        Object helper = this.helper;
        Object target = this.target;
        switch (requestCode) {
            // Address form: the picker's selected code is looked up and stored as the registration
            // country.
            case 14: {
                UpsertAddressActivity upsertAddressActivity = (UpsertAddressActivity) target;
                CountryCodePicker countryCodePicker = (CountryCodePicker) helper;
                // The stored value is whatever findCountryByCode returns for the code, replacing
                // any earlier selection.
                upsertAddressActivity.regCountry = AppUtilities.findCountryByCode(countryCodePicker.getSelectedCountryCode());
                return;
            }
            // Any other code treats target as an OrderProductAdapter and stores the looked-up
            // country as its selectedCountry.
            default:
                ((OrderProductAdapter) target).selectedCountry = AppUtilities.findCountryByCode(((CountryCodePicker) helper).getSelectedCountryCode());
                return;
        }
    }

    /**
     * scrollY is the new vertical scroll offset. The visible bottom edge is the viewport height plus
     * that offset.
     */
    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollY is used, and the content height comes from the first child of the target's
        // own nestedScrollView.
        switch (requestCode) {
            // Payment links paging: helper is the status filter passed to every page load.
            case 8: {
                PaymentLinksActivity paymentLinksActivity = (PaymentLinksActivity) target;
                // The filter string is fixed when the handler is built, so all pages loaded by
                // this handler use the same filter.
                String status = (String) helper;
                View childAt = paymentLinksActivity.nestedScrollView.getChildAt(0);
                if (childAt != null) {
                    int measuredHeight = childAt.getMeasuredHeight();
                    // For example a 800-pixel viewport at scrollY 1200 gives 2000. With content
                    // 2001 pixels tall, 2000 >= 1999 loads the next page.
                    int scrollPosition = scrollView.getMeasuredHeight() + scrollY;
                    Log.d("ScrollDebug", "Scroll Position: " + scrollPosition + " Content Height: " + measuredHeight);
                    // Load the next page when scrolled near the bottom.
                    if (!paymentLinksActivity.isLoading && scrollPosition >= measuredHeight - 2) {
                        if (AppUtils2.isNetworkConnected(paymentLinksActivity)) {
                            // The page counter advances and isLoading is set before the request
                            // starts, so scroll events that follow skip loading until isLoading is
                            // cleared.
                            paymentLinksActivity.page = paymentLinksActivity.page + 1;
                            // Setting isLoading first keeps the same page from being requested
                            // twice by rapid scroll events.
                            paymentLinksActivity.isLoading = true;
                            paymentLinksActivity.loadPaymentLinks(paymentLinksActivity.page, status);
                            return;
                        }
                        // Offline, the page counter is left alone, and each further scroll event
                        // at the bottom shows the toast again.
                        Toast.makeText(paymentLinksActivity, paymentLinksActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                return;
            }
            // Any other code pages the recharge balance list for the selected tab.
            default: {
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                // The offset string comes from construction, so every load triggered by this
                // handler passes the same value.
                String offset = (String) helper;
                View childAt = rechargeActivity.nestedScrollView.getChildAt(0);
                if (childAt != null) {
                    int contentHeight = childAt.getMeasuredHeight();
                    int scrollPosition = scrollView.getMeasuredHeight() + scrollY;
                    // Uses a 5-pixel margin instead of 2. Unlike case 8 it neither sets
                    // balanceLoading nor advances a counter here before calling loadBalance.
                    if (!rechargeActivity.balanceLoading && scrollPosition >= contentHeight - 5) {
                        if (AppUtils2.isNetworkConnected(rechargeActivity)) {
                            // Passes the currently selected tab, so the load follows tab changes
                            // made after the handler was built.
                            rechargeActivity.loadBalance(rechargeActivity.selectedTab, offset);
                            return;
                        } else {
                            Toast.makeText(rechargeActivity, rechargeActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Passes the validation result string through, with target as the card token container and
     * helper as the EditText that was checked, to CardTokenUiComponentContainer.m0.
     */
    @Override
    public void onValidationResult(String str) {
        CardTokenUiComponentContainer.m0((CardTokenUiComponentContainer) this.target, (EditText) this.helper, str);
    }

    /**
     * Sets the guess button and remaining-count label from the loaded user's guess balance and the
     * competition's remaining guesses. The competition's count is checked first.
     */
    @Override
    public void onUserLoaded(User user) {
        CompetitionActivity competitionActivity = (CompetitionActivity) this.target;
        Competition competition = (Competition) this.helper;
        // The balance label text is set on every call, even in the cases below that hide it.
        competitionActivity.binding.maxGuesses.setText(user.getGuessesBalance() + " " + competitionActivity.getString(R.string.guesses_remaining));
        // A non-zero remaining count in the competition enables the button. For example remaining
        // 3 with balance 0 offers get_guesses, while remaining 3 with balance 2 offers guess_now.
        if (competition.getRemainingguesses() != 0) {
            ActivityShCompetitionBinding binding = competitionActivity.binding;
            // A zero balance hides the count label and wires CompetitionButtonClickListener mode
            // 0. A positive balance shows the label and uses mode 1.
            if (user.getGuessesBalance() == 0) {
                binding.textBtn.setText(R.string.get_guesses);
                competitionActivity.binding.maxGuesses.setVisibility(View.GONE);
                competitionActivity.binding.guessBtn.setOnClickListener(new CompetitionButtonClickListener(competitionActivity, competition, 0));
            } else {
                binding.textBtn.setText(R.string.guess_now);
                competitionActivity.binding.maxGuesses.setVisibility(View.VISIBLE);
                competitionActivity.binding.guessBtn.setOnClickListener(new CompetitionButtonClickListener(competitionActivity, competition, 1));
            }
            // Both enabled states share the secondary background, replacing the gray one set when
            // the limit was reached.
            competitionActivity.binding.guessBtn.setBackgroundResource(R.drawable.bg_btn_secondary);
            return;
        }
        // Zero remaining guesses in the competition shows the limit text, hides the count and
        // grays the button.
        competitionActivity.binding.textBtn.setText(R.string.guessing_limit_reached);
        competitionActivity.binding.maxGuesses.setVisibility(View.GONE);
        competitionActivity.binding.guessBtn.setBackgroundResource(R.drawable.bg_btn_gray);
        // Clearing the listener leaves the grayed button with no click handler.
        competitionActivity.binding.guessBtn.setOnClickListener(null);
    }

    /**
     * The roles are swapped here: target is the setting key and helper is the SHActivity that
     * opens the link.
     */
    @Override
    public void openSettingLink(List list) {
        // The key is compared with equals, so it must match a setting key exactly, including case.
        String settingKey = (String) this.target;
        SHActivity sHActivity = (SHActivity) this.helper;
        Iterator it = list.iterator();
        // Stops at the first setting whose key matches. If none matches, the method returns
        // without opening anything.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SettingItem settingItem = (SettingItem) it.next();
            // getKey and getValue are called without null checks, so each setting in the list is
            // expected to have both.
            if (settingItem.getKey().equals(settingKey)) {
                // Deep links into the app open directly; anything else goes through the URL helper.
                if (settingItem.getValue().startsWith("likecard")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(settingItem.getValue()));
                    sHActivity.startActivity(intent);
                    return;
                } else {
                    UrlUtils.openUrl(sHActivity, settingItem.getValue());
                    return;
                }
            }
        }
    }

    /**
     * Applies the target function to the helper through Functions.apply, which rethrows any
     * checked exception as unchecked, so it fits a supplier with no arguments.
     */
    @Override // org.apache.commons.lang3.Functions.FailableSupplier
    public Object get() {
        return Functions.apply((Functions.FailableFunction) this.target, this.helper);
    }

    /**
     * Helper must be an Object array and i an index into it. For example with helper {"a","b"},
     * apply(1) applies the target function to "b", and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override // org.apache.commons.lang3.function.FailableIntFunction
    public Object apply(int i) {
        return org.apache.commons.lang3.function.Failable.apply((FailableFunction) this.target, ((Object[]) this.helper)[i]);
    }

    /**
     * Tests the helper with the target predicate through Functions.test, so any checked exception
     * from the predicate comes out unchecked.
     */
    @Override // org.apache.commons.lang3.function.FailableBooleanSupplier
    public boolean getAsBoolean() {
        return Functions.test((Functions.FailablePredicate) this.target, this.helper);
    }

    /**
     * Feeds the helper to the target consumer through Functions.accept, which turns any checked
     * exception into an unchecked one.
     */
    @Override // org.apache.commons.lang3.Functions.FailableRunnable
    public void run() {
        Functions.accept((Functions.FailableConsumer) this.target, this.helper);
    }
}
