/*
 * Shows the products of one saved shopping cart and lets the user reorder or delete that cart.
 * onCreate reads the cart id from the launching intent and wires both buttons to confirmation
 * dialogs. When a network is available, onCreate and onRestart both call loadCartProducts. That
 * method posts the cart id and selected country, parses the reply into the static cartItems list
 * with nested offer products and optional fields, and binds a new CartProductAdapter to the
 * RecyclerView. Failures go to SavedCartDetailsErrorListener, whose retry path calls
 * loadCartProducts again with the same id.
 */
package com.like.likecard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.CartProductAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.items.SavedCartProductItem;
import com.like.likecard.views.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedShoppingCartDetailsActivity extends AppCompatActivity {


    /**
     * Assigned inside the setupDrawer call in onCreate, so onBackPressed depends on onCreate
     * having run; the reply dialogs close through onBackPressed and so through this drawer's
     * state.
     */
    DrawerController dialogHelper;
    /**
     * Both buttons act on cartId as read in onCreate, and each acts only after the user confirms
     * and a network is found.
     */
    Button deleteButton, reorderButton;
    /**
     * cartItems is static, so every instance shares it, and each load replaces the list and
     * adapter.
     */
    RecyclerView cartList;
    /**
     * Replaced with a new adapter on every reply, never updated in place.
     */
    CartProductAdapter cartAdapter;
    /**
     * Holds only the last reply's items. An item that fails to parse is left out rather than added
     * partly filled.
     */
    static ArrayList<SavedCartProductItem> cartItems;
    /**
     * Starts empty and is overwritten in onCreate with the intent's "cartId" extra, which is null
     * if the extras lack that key; every load, reorder and delete uses it.
     */
    String cartId = "";

    /**
     * Queues one POST for the given saved cart and returns at once. The reply handler, or
     * SavedCartDetailsErrorListener with the same HUD and id, finishes the work later. Each call
     * builds its own HUD, so overlapping calls do not share one.
     */
    final void loadCartProducts(String savedCartId) {

        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);

        // p is called inside try blocks whose exceptions are only printed, so a HUD failure never
        // stops the request from being queued.
        try {
            hud.p();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // ApiConfig.baseUrl is read on every call, so a change to it takes effect on the next
        // load.
        String url = ApiConfig.baseUrl + "/api2/products";


        // The list is replaced before the request is queued and again when the reply arrives, so
        // a reply only ever fills a fresh, empty list.
        cartItems = new ArrayList<>();

        // The error listener gets this HUD and this savedCartId, so a retry from the error path
        // reloads exactly this cart.
        Request<String> request = new ApiRequest(this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                cartItems = new ArrayList<>();

                try {
                    // Called before any parsing, so it runs even when the reply turns out to be
                    // malformed.
                    hud.i();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                JSONArray dataArray = null;
                JSONObject dataObj = null;

                //Loading response message and status
                String message = "";
                String status = "";

                // The reply is tried as both a top-level array and an object. For valid JSON at
                // most one succeeds; for anything else both stay null, which ends in an empty list
                // and the no-data dialog below.
                try {
                    dataArray = new JSONArray(response);
                } catch (Exception e) {

                }

                try {
                    dataObj = new JSONObject(response);
                } catch (Exception e) {

                }

                //Getting the message and status from data obj
                try {
                    if (dataObj != null) {

                        if (dataObj.has("message")) {
                            message = dataObj.getString("message");
                        }

                        if (dataObj.has("status")) {
                            status = dataObj.getString("status");
                        }

                        // saveResponseData and refreshActivity run as soon as the key is present,
                        // before getJSONArray. If "data" is not an array, that call throws into
                        // the catch below and dataArray stays null, as it does when the key is
                        // absent.
                        if (dataObj.has("data")) {
                            AppUtils.saveResponseData(dataObj);
                            AppUtils.refreshActivity(SavedShoppingCartDetailsActivity.this);
                            dataArray = dataObj.getJSONArray("data");
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A top-level array reply skips the object branch and is used directly, with
                // message and status left empty.
                if (dataArray != null) {
                    //Iterating Through the data array to get JSON objects
                    for (int i = 0; i < dataArray.length(); i++) {
                        // One try per cart item. A missing key or wrong type anywhere in the item,
                        // including its offers or optional fields, throws before cartItems.add, so
                        // the whole item is dropped and the loop goes on to the next.
                        try {

                            //Parsing the JSON response data
                            JSONObject dataItem = dataArray.getJSONObject(i);

                            // Offer products for this cart item, built first because the
                            // SavedCartProductItem constructor takes the finished list.
                            ArrayList<ProductWinnerItem> wprams = new ArrayList<>();

                            if (dataItem.has("offerProducts")) {

                                // The "offerProducts" array is looked up again on each bound check
                                // and each pass; it is the same array every time.
                                for (int f = 0; f < dataItem.getJSONArray("offerProducts").length(); f++) {

                                    JSONObject offerItem = dataItem.getJSONArray("offerProducts").getJSONObject(f);
                                    Boolean optionalFieldsExist;
                                    // Read as a string, and only the exact text "1" counts as
                                    // true; "true" or "01" give false and skip the optional-field
                                    // parsing.
                                    optionalFieldsExist = offerItem.getString("optionalFieldsExist").equals("1");

                                    ArrayList<OptionalFieldItem> optionalFieldItems = new ArrayList<>();

                                    if (optionalFieldsExist) {

                                        // Example: an offer with one optional field holding two
                                        // options yields one OptionalFieldItem that contains two
                                        // OptionalFieldOptionItem objects, each built from its
                                        // option's "id" and "label".
                                        JSONArray optionalFields = offerItem.getJSONArray("productOptionalFields");

                                        for (int p = 0; p < optionalFields.length(); p++) {

                                            JSONObject optionalFieldItem = optionalFields.getJSONObject(p);

                                            ArrayList<OptionalFieldOptionItem> optionalFieldOptionItems = new ArrayList<>();

                                            for (int datItem = 0; datItem < optionalFieldItem.getJSONArray("options").length(); datItem++) {

                                                // The id and the label come from the same option
                                                // object, which is fetched twice.
                                                String id = optionalFieldItem.getJSONArray("options").getJSONObject(datItem).getString("id");
                                                JSONObject categoryItem = optionalFieldItem.getJSONArray("options").getJSONObject(datItem);
                                                String label = categoryItem.getString("label");

                                                optionalFieldOptionItems.add(new OptionalFieldOptionItem(id, label));

                                            }

                                            String id = optionalFieldItem.getString("id");
                                            String optionalFieldID = optionalFieldItem.getString("optionalFieldID");
                                            Boolean required;
                                            // Same rule as above: only the string "1" marks the
                                            // field as required.
                                            required = optionalFieldItem.getString("required").equals("1");
                                            String label = optionalFieldItem.getString("label");
                                            String fieldTypeId = optionalFieldItem.getString("fieldTypeId");
                                            String defaultValue = optionalFieldItem.getString("defaultValue");
                                            String hint = optionalFieldItem.getString("hint");


                                            optionalFieldItems.add(
                                                    new OptionalFieldItem(
                                                            id,
                                                            optionalFieldID,
                                                            required,
                                                            label,
                                                            fieldTypeId,
                                                            defaultValue,
                                                            hint,
                                                            optionalFieldOptionItems
                                                    )
                                            );
                                        }

                                    }

                                    String productID = offerItem.getString("productId");
                                    String productCategory = offerItem.getString("categoryId");
                                    String productName = offerItem.getString("productName");
                                    String productPrice = offerItem.getString("productPrice");
                                    String productDiscount = offerItem.getString("productNewPrice");
                                    // The rating is not read from the reply; it is always the
                                    // empty string.
                                    String productRate = "";
                                    String productImage = offerItem.getString("productAmazonImage");
                                    String productCurrency = offerItem.getString("productCurrency");
                                    Boolean productInStock = offerItem.getBoolean("in_stock");
                                    // Recomputed from the same key as optionalFieldsExist, so the
                                    // two values always agree.
                                    Boolean optionalFieldsExistance = offerItem.getString("optionalFieldsExist").equals("1");
                                    String priceWithVat = offerItem.getString("priceWithVat");
                                    String productVat = offerItem.getString("productVat");
                                    String vat_value = offerItem.getString("vat_value");
                                    ArrayList<ProductWinnerItem> endsWith = new ArrayList<>();

                                    // Every offer entry gets the fixed type "product", an empty
                                    // ProductWinnerItem list of its own, and the fixed false and
                                    // empty-string values after vat_value.
                                    wprams.add(
                                            new ProductWinnerItem(
                                                    "product",
                                                    productID,
                                                    productCategory,
                                                    productName,
                                                    productPrice,
                                                    productDiscount,
                                                    productRate,
                                                    productImage,
                                                    productCurrency,
                                                    productInStock,
                                                    optionalFieldsExistance,
                                                    optionalFieldItems,
                                                    priceWithVat, productVat, vat_value, false, "", false,
                                                    endsWith,
                                                    "", "", "", "", "", "", "", "", "", "", "", ""
                                            )
                                    );

                                }
                            }


                            //Adding the data to items array list
                            cartItems.add(
                                    new SavedCartProductItem(
                                            dataItem.getString("productId"),
                                            dataItem.getString("categoryId"),
                                            dataItem.getString("productName"),
                                            dataItem.getString("productPrice"),
                                            dataItem.getString("productNewPrice"),
                                            dataItem.getString("priceWithVat"),
                                            dataItem.getString("productAmazonImage"),
                                            dataItem.getString("productCurrency"),
                                            dataItem.getBoolean("in_stock"),
                                            dataItem.getString("rewardPoints"),
                                            dataItem.getString("vat_value"),
                                            dataItem.getBoolean("isOffer"),
                                            dataItem.getString("offerExpireDate"),
                                            wprams,
                                            dataItem.getString("savedCartQty")
                                    )
                            );


                        } catch (JSONException e) {
                            // Only the stack trace is printed. Items added earlier stay in the
                            // list, and later items are still tried.
                            e.printStackTrace();
                        }
                    }


                }

                //Initializing the shopping bag adapter
                cartAdapter = new CartProductAdapter(SavedShoppingCartDetailsActivity.this, cartItems, AppUtils.preferences.getString("vat_applied", "0"));

                //Passing the adapter to the recyclerview
                cartList.setAdapter(cartAdapter);

                //Initializing the linear layout manager
                LinearLayoutManager layoutManager = new LinearLayoutManager(SavedShoppingCartDetailsActivity.this);

                //Setting the layout manager to the recyclerview
                cartList.setLayoutManager(layoutManager);

                //Checking the response for message
                if (status.equals("0")) {
                    // A status of "0" shows the server message even if items were parsed and
                    // bound. Closing the dialog calls onBackPressed, and any exception raised
                    // while showing the dialog is swallowed.
                    try {
                        AppUtils.showMessageDialog(SavedShoppingCartDetailsActivity.this, 2, message, new Closure() {
                            @Override
                            public void exec() {
                                SavedShoppingCartDetailsActivity.this.onBackPressed();
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    //if no data of any section available in database
                    if (cartItems.size() == 0) {
                        // Reached for any status other than "0", including a missing status or an
                        // array reply; an empty list then shows the no-data dialog, with the same
                        // back action on close.
                        try {
                            AppUtils.showMessageDialog(SavedShoppingCartDetailsActivity.this, 2, getString(R.string.no_data), new Closure() {
                                @Override
                                public void exec() {
                                    SavedShoppingCartDetailsActivity.this.onBackPressed();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }

            }

        }
                , new SavedCartDetailsErrorListener(SavedShoppingCartDetailsActivity.this,
                hud,
                savedCartId)) {
            //Passing the parameters of the request
            @Override
            protected Map<String, String> getParams() {

                // Sent as the POST's form parameters. savedCartId is put first, so if
                // getSelectedCountry() returns null and reading id throws, the map still holds the
                // cart id and is sent without countryId.
                Map<String, String> params = new HashMap<>();


                try {

                    params.put("savedCartId", savedCartId);
                    params.put("countryId", AppUtils.getSelectedCountry().id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        // DefaultRetryPolicy's arguments are the initial timeout in milliseconds (0), the retry
        // count (1) and the backoff multiplier (1.0).
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clears every entry in the shared queue's cache, not only this URL's, just before the
        // request is added.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }

    @Override
    public void onBackPressed() {
        // The drawer takes the back press first, and the activity finishes only when the drawer is
        // closed. The reply dialogs call this method, so with the drawer open their close action
        // only closes it.
        if (!dialogHelper.isClosed()) {
            dialogHelper.close();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppUtils.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_saved_shopping_cart_items);
        // dialogHelper is assigned within the argument, so it is set before setupDrawer runs and
        // before any back press can arrive.
        AppUtils.setupDrawer(this, dialogHelper = new DrawerController(this));
        UiUtils.setupWindow(this);

        deleteButton = (Button) findViewById(R.id.delete_cart);
        reorderButton = (Button) findViewById(R.id.reorder);
        cartList = (RecyclerView) findViewById(R.id.cart_list);

        AppUtils.refreshActivity(this);
        // getExtras() is null when the activity is started without extras, which makes this line
        // throw; callers must start it with a "cartId" extra.
        cartId = getIntent().getExtras().getString("cartId");

        reorderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming checks the network again at tap time instead of relying on the check
                // made in onCreate; cancelling does nothing.
                AppUtils.showConfirmationDialog(
                        SavedShoppingCartDetailsActivity.this,
                        SavedShoppingCartDetailsActivity.this.getString(R.string.confirmation),
                        SavedShoppingCartDetailsActivity.this.getString(R.string.confirmation_reorder_Saved_cart),
                        R.string.ok,
                        R.string.cancel,
                        new ResultCallback() {
                            @Override
                            public void onConfirm(String... s) {

                                if (UiUtils.isNetworkAvailable(SavedShoppingCartDetailsActivity.this)) {

                                    // The reorder itself is handed to AppUtils with the cartId
                                    // field read in onCreate.
                                    AppUtils.reorderSavedCart(SavedShoppingCartDetailsActivity.this, cartId);

                                } else {
                                    Toast.makeText(SavedShoppingCartDetailsActivity.this, SavedShoppingCartDetailsActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                }

                            }

                            @Override
                            public void onCancel(String... s) {
                            }
                        });
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showConfirmationDialog(
                        SavedShoppingCartDetailsActivity.this,
                        SavedShoppingCartDetailsActivity.this.getString(R.string.confirmation),
                        SavedShoppingCartDetailsActivity.this.getString(R.string.confirmation_delete_Saved_cart),
                        R.string.ok,
                        R.string.cancel,
                        new ResultCallback() {
                            @Override
                            public void onConfirm(String... s) {

                                if (UiUtils.isNetworkAvailable(SavedShoppingCartDetailsActivity.this)) {

                                    // As with reorder, the delete is handed to AppUtils with the
                                    // same cartId.
                                    AppUtils.deleteSavedCart(SavedShoppingCartDetailsActivity.this, cartId);

                                } else {
                                    Toast.makeText(SavedShoppingCartDetailsActivity.this, SavedShoppingCartDetailsActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                }

                            }

                            @Override
                            public void onCancel(String... s) {
                            }
                        });
            }
        });

        // Without a network only a toast appears and no adapter is set, so the list stays empty
        // until a restart finds a network.
        if (UiUtils.isNetworkAvailable(SavedShoppingCartDetailsActivity.this)) {

            loadCartProducts(cartId);

        } else {
            Toast.makeText(SavedShoppingCartDetailsActivity.this, SavedShoppingCartDetailsActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(this, AppUtils.language);
        AppUtils.onActivityRestart(this);
        AppUtils.refreshActivity(this);

        // Each restart issues a fresh request with a new HUD and rebuilds the list from scratch.
        if (UiUtils.isNetworkAvailable(SavedShoppingCartDetailsActivity.this)) {

            loadCartProducts(cartId);

        } else {
            Toast.makeText(SavedShoppingCartDetailsActivity.this, SavedShoppingCartDetailsActivity.this.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the stop report in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
