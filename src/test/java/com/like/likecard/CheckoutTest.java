package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.FavCartDetailsActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.RechargeActivity;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.activities.TransactionsActivity;
import com.like.likecard.likecard.models.CartItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.cart.CartAdapter;
import standin.StandInServer;

/** P1-P9: cart, saved carts, wallet payment, banks, 1-riyal offer, orders, wallet charge, history, wholesaler log. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    static final String TOKEN = "checkout-test-token";

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        StandInServer.data("account").getJSONObject("tokens").put(TOKEN, "1");
        LikeCardUtilities.prefs.edit().putString("email", "demo@example.com").putString("password", "secret1")
                .putString("storeInfo", "{\"id\":\"1\",\"countryName\":\"Saudi Arabia\"}").putString("currency", "SAR")
                .putString("user", new JSONObject().put("userId", "1").put("userFirstName", "Demo").put("userMobile", "500000001")
                        .put("token", new JSONObject().put("access_token", TOKEN)).toString())
                .commit();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        LaunchApp.settle(2000);
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) throws Exception {
        return open(screen, new Intent(ApplicationProvider.getApplicationContext(), screen));
    }

    /** Asks the stand-in server as the signed-in user (to set up a cart or an order). */
    static JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Token", TOKEN);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    static JSONObject user() throws Exception {
        return StandInServer.data("checkout").getJSONObject("users").getJSONObject("1");
    }

    static String balance() throws Exception {
        JSONArray users = StandInServer.data("account").getJSONArray("users");
        return users.getJSONObject(0).getString("balance");
    }

    static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void cartShowsItsRowsAndACouponLowersTheTotal() throws Exception {
        post("/api2/shopping_cart/edit", "productId=201");
        post("/api2/shopping_cart/edit", "productId=201");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        assertEquals(1, ShoppingCartActivity.cartList.getAdapter().getItemCount());
        assertEquals("75.00", ShoppingCartActivity.finalTotalCost);

        ShoppingCartActivity.applyCoupon(cart, "like10");
        LaunchApp.settle(2000);
        assertEquals("LIKE10", user().getString("coupon"));
        assertEquals("67.50", ShoppingCartActivity.finalTotalCost);
    }

    @Test
    public void cartRefusesABadCouponAndTooManyOfAProduct() throws Exception {
        post("/api2/shopping_cart/edit", "productId=201");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        ShoppingCartActivity.applyCoupon(cart, "NOPE");
        LaunchApp.settle(2000);
        assertEquals("", user().optString("coupon"));

        CartAdapter adapter = (CartAdapter) ShoppingCartActivity.cartList.getAdapter();
        adapter.updateQuantity((CartItem) ShoppingCartActivity.cartItems.get(0), "6", 0, true);
        LaunchApp.settle(2000);
        assertEquals(1, user().getJSONArray("cart").getJSONObject(0).getInt("quantity"));
        adapter.updateQuantity((CartItem) ShoppingCartActivity.cartItems.get(0), "3", 0, true);
        LaunchApp.settle(2000);
        assertEquals(3, user().getJSONArray("cart").getJSONObject(0).getInt("quantity"));
    }

    @Test
    public void savedCartIsListedAndBecomesTheCartAgain() throws Exception {
        post("/api2/shopping_cart/edit", "productId=202");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        cart.saveCart("Gifts");
        LaunchApp.settle(2000);
        post("/api2/shopping_cart/delete", "cartRowId=1");

        LCSavedShoppingCartsActivity saved = open(LCSavedShoppingCartsActivity.class);
        ListView list = saved.findViewById(R.id.saved_shopping_carts_list);
        assertEquals(1, list.getAdapter().getCount());

        String cartId = user().getJSONArray("savedCarts").getJSONObject(0).getString("cartId");
        FavCartDetailsActivity details = open(FavCartDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                FavCartDetailsActivity.class).putExtra("cartId", cartId).putExtra("name", "Gifts"));
        details.findViewById(R.id.use).performClick();
        LaunchApp.settle(2000);
        assertEquals("202", user().getJSONArray("cart").getJSONObject(0).getString("productId"));
    }

    /** Cart -> payment methods -> wallet -> confirm: the balance pays, the cart empties, the order is done. */
    static void payWithWallet(ShoppingCartActivity cart) throws Exception {
        cart.findViewById(R.id.payment).performClick();
        Intent toPay = Shadows.shadowOf(cart).getNextStartedActivity();
        PaymentMethodsActivity pay = open(PaymentMethodsActivity.class, toPay);
        layout(PaymentMethodsActivity.paymentMethodsView);
        PaymentMethodsActivity.paymentMethodsView.getChildAt(0).performClick();
        Dialog fees = ShadowDialog.getLatestDialog();
        fees.findViewById(R.id.send_order).performClick();
        LaunchApp.settle(3000);
    }

    @Test
    public void walletPaysTheCart() throws Exception {
        post("/api2/shopping_cart/edit", "productId=202");
        payWithWallet(open(ShoppingCartActivity.class));
        // 75.00 + 15% VAT = 86.25 from 150.00
        assertEquals("63.75", balance());
        JSONObject order = user().getJSONArray("orders").getJSONObject(0);
        assertEquals("Completed", order.getString("orderCurrentStatus"));
        assertEquals(0, user().getJSONArray("cart").length());
    }

    @Test
    public void walletRefusesAnOrderLargerThanTheBalance() throws Exception {
        for (int i = 0; i < 2; i++) post("/api2/shopping_cart/edit", "productId=202");
        payWithWallet(open(ShoppingCartActivity.class));
        assertEquals("150.00", balance());
        assertEquals(0, user().getJSONArray("orders").length());
        assertEquals(1, user().getJSONArray("cart").length());
    }

    @Test
    public void oneRiyalOfferIsBoughtFromTheWallet() throws Exception {
        PaymentMethodsActivity pay = open(PaymentMethodsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                PaymentMethodsActivity.class).putExtra("payment_case", 1).putExtra("singleProductId", "202")
                .putExtra("total_final", "1.00").putExtra("vat_value", "0.15").putExtra("total_final_with_vat_value", "1.15"));
        layout(PaymentMethodsActivity.paymentMethodsView);
        PaymentMethodsActivity.paymentMethodsView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_order).performClick();
        LaunchApp.settle(3000);
        assertEquals("148.85", balance());
        assertEquals("PlayStation 20 USD", user().getJSONArray("orders").getJSONObject(0)
                .getJSONArray("orderProducts").getJSONObject(0).getString("productName"));
    }

    @Test
    public void bankAccountsAreListed() throws Exception {
        LCBankAccountsActivity banks = open(LCBankAccountsActivity.class);
        assertEquals(2, ((android.widget.AdapterView<?>) banks.findViewById(R.id.banks)).getAdapter().getCount());
    }

    @Test
    public void ordersLogOpensTheDetailsWithTheCodeAndTakesARating() throws Exception {
        post("/api2/shopping_cart/edit", "productId=201");
        String number = post("/api2/Create_order", "methodId=1").getString("orderNumber");
        LCOrdersLogActivity log = open(LCOrdersLogActivity.class);
        RecyclerView list = log.findViewById(R.id.log_list);
        assertEquals(1, list.getAdapter().getItemCount());

        LCOrderDetailsActivity details = open(LCOrderDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                LCOrderDetailsActivity.class).putExtra("orderNumber", number));
        assertTrue(((TextView) details.findViewById(R.id.orderNumber)).getText().toString().contains(number));
        assertTrue(((android.widget.ExpandableListView) details.findViewById(R.id.products_expandableListView)).getExpandableListAdapter().getGroupCount() > 0);

        details.rateOrder("5", "Fast");
        LaunchApp.settle(2000);
        JSONObject order = user().getJSONArray("orders").getJSONObject(0);
        assertEquals("5", order.getString("rate"));
        assertEquals("Fast", order.getString("rate_text"));
    }

    @Test
    public void aChargeCodeAddsToTheBalanceOnceAndShowsInTheHistory() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.code)).setText("LC-CHARGE-0050");
        recharge.findViewById(R.id.redeem_btn).performClick();
        LaunchApp.settle(2000);
        assertEquals("200.00", balance());
        assertEquals("200.00", LikeCardUtilities.prefs.getString("userBalance", ""));

        recharge.findViewById(R.id.redeem_btn).performClick();
        LaunchApp.settle(2000);
        assertEquals("200.00", balance());

        TransactionsActivity history = open(TransactionsActivity.class);
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.items_list)).getAdapter().getItemCount());
    }

    @Test
    public void unconfirmedWholesalerPaymentsAreListed() throws Exception {
        LCUnConfirmedChargePocketLogActivity log = open(LCUnConfirmedChargePocketLogActivity.class);
        assertEquals(1, ((ListView) log.findViewById(R.id.log_list)).getAdapter().getCount());
        assertTrue(((TextView) log.findViewById(R.id.remaining_amount)).getText().toString().startsWith("500"));
    }
}
