package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.BuyRiyalProductsActivity;
import com.like.likecard.likecard.activities.FavCartDetailsActivity;
import com.like.likecard.likecard.activities.MainActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.RechargeActivity;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.activities.SubmitCreditCardActivity;
import com.like.likecard.likecard.activities.TransactionsActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.CartItem;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.OrderProductItem;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.ProductSerialItem;
import com.like.likecard.superapp.models.AppItem;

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
import app.cart.OrderProductAdapter;
import standin.StandInServer;

/** P1-P9: cart, saved carts, wallet payment, banks, 1-riyal offer, orders, wallet charge, history, wholesaler log. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    static final String TOKEN = "checkout-test-token";

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // An earlier test's payment screen is never destroyed, so its onDestroy never clears the app it paid for.
        PaymentMethodsActivity.externalPaymentAppId = "";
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

    /** Cart › "have coupon": the coupon dialog sends the code. */
    static void enterCoupon(ShoppingCartActivity cart, String code) {
        cart.findViewById(R.id.have_coupon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Coupon)).setText(code);
        dialog.findViewById(R.id.send_order).performClick();
        LaunchApp.settle(2000);
    }

    @Test
    public void cartShowsItsRowsAndACouponLowersTheTotal() throws Exception {
        // 201 is the catalogue's PlayStation Plus 3 months at 115.00: one product, one record.
        post("/api2/shopping_cart/edit", "productId=201");
        post("/api2/shopping_cart/edit", "productId=201");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        assertEquals(1, ShoppingCartActivity.cartList.getAdapter().getItemCount());
        assertEquals("PlayStation Plus 3 months", ((CartItem) ShoppingCartActivity.cartItems.get(0)).itemName());
        assertEquals("230.00", ShoppingCartActivity.finalTotalCost);

        enterCoupon(cart, "like10");
        assertEquals("LIKE10", user().getString("coupon"));
        assertEquals("207.00", ShoppingCartActivity.finalTotalCost);
    }

    @Test
    public void cartRefusesABadCouponAndTooManyOfAProduct() throws Exception {
        post("/api2/shopping_cart/edit", "productId=204");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        enterCoupon(cart, "NOPE");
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
        post("/api2/shopping_cart/edit", "productId=205");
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
        assertEquals("205", user().getJSONArray("cart").getJSONObject(0).getString("productId"));
    }

    @Test
    public void aSavedCartScreenDeletesItsOwnCartWhenAnotherWasOpenedAfterIt() throws Exception {
        post("/api2/shopping_cart/edit", "productId=205");
        post("/api2/shopping_cart/save", "name=Gifts");
        post("/api2/shopping_cart/save", "name=Games");
        String first = user().getJSONArray("savedCarts").getJSONObject(0).getString("cartId");
        String second = user().getJSONArray("savedCarts").getJSONObject(1).getString("cartId");
        LCSavedShoppingCartDetailsActivity gifts = open(LCSavedShoppingCartDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                LCSavedShoppingCartDetailsActivity.class).putExtra("cartId", first));
        open(LCSavedShoppingCartDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                LCSavedShoppingCartDetailsActivity.class).putExtra("cartId", second));
        gifts.findViewById(R.id.delete_cart).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        LaunchApp.settle(2000);
        assertEquals(1, user().getJSONArray("savedCarts").length());
        assertEquals(second, user().getJSONArray("savedCarts").getJSONObject(0).getString("cartId"));
    }

    /**
     * Cart -> payment methods -> the method at index (0 wallet, 1 bank transfer, 2 card, 3 web) -> the fees
     * dialog, which shows the cart's total and the final one -> send order. Gives the payment screen.
     */
    static PaymentMethodsActivity payWith(ShoppingCartActivity cart, int index, String total, String finalTotal) throws Exception {
        cart.findViewById(R.id.payment).performClick();
        Intent toPay = Shadows.shadowOf(cart).getNextStartedActivity();
        PaymentMethodsActivity pay = open(PaymentMethodsActivity.class, toPay);
        layout(PaymentMethodsActivity.paymentMethodsView);
        PaymentMethodsActivity.paymentMethodsView.getChildAt(index).performClick();
        Dialog fees = ShadowDialog.getLatestDialog();
        assertEquals(total + " SAR", ((TextView) fees.findViewById(R.id.total)).getText().toString());
        assertEquals(finalTotal + " SAR", ((TextView) fees.findViewById(R.id.total_final)).getText().toString());
        fees.findViewById(R.id.send_order).performClick();
        LaunchApp.settle(3000);
        return pay;
    }

    /** The order's result dialog that shows: its message, and OK opens the order. */
    static String resultMessage() {
        for (Dialog result : ShadowDialog.getShownDialogs())
            if (result.isShowing() && result.findViewById(R.id.ok) != null && result.findViewById(R.id.ok).hasOnClickListeners())
                return ((TextView) result.findViewById(R.id.message)).getText().toString();
        throw new AssertionError("no order result dialog shows");
    }

    @Test
    public void walletPaysTheCart() throws Exception {
        // The store opened by its link (not from the grid) is the app that the order is made for.
        LikeActivity.currentApp = null;
        LikeActivity.appItems = LikeCardUtilities.gson.fromJson(StandInServer.data("start").getJSONArray("apps").toString(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<AppItem>>() { }.getType());
        open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://store")));
        assertEquals("LikeCard", LikeActivity.currentApp.appTitle);

        post("/api2/shopping_cart/edit", "productId=205");
        payWith(open(ShoppingCartActivity.class), 0, "75", "86.25");
        // 75.00 + 15% VAT = 86.25 from 150.00
        assertEquals("63.75", balance());
        JSONObject order = user().getJSONArray("orders").getJSONObject(0);
        assertEquals("Completed", order.getString("orderCurrentStatus"));
        assertEquals(0, user().getJSONArray("cart").length());
        assertTrue(resultMessage().contains(order.getString("orderNumber")));
    }

    @Test
    public void walletRefusesAnOrderLargerThanTheBalanceAndTheGatewaysLeaveItUnpaid() throws Exception {
        for (int i = 0; i < 2; i++) post("/api2/shopping_cart/edit", "productId=205");
        payWith(open(ShoppingCartActivity.class), 0, "150", "172.50");
        assertEquals("150.00", balance());
        assertEquals(0, user().getJSONArray("orders").length());
        assertEquals(1, user().getJSONArray("cart").length());

        // The web payment's page is closed unpaid: its order waits, and the result dialog says it was not paid.
        payWith(open(ShoppingCartActivity.class), 3, "150", "173.50");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close).performClick();
        JSONObject order = user().getJSONArray("orders").getJSONObject(0);
        assertEquals("Waiting for payment", order.getString("orderCurrentStatus"));
        assertTrue(resultMessage().startsWith("Payment failed"));

        // The card form takes the card and hands it to the payment screen; the card gateway stand-in takes no payment.
        PaymentMethodsActivity pay = payWith(open(ShoppingCartActivity.class), 2, "150", "175.50");
        Intent toCard = Shadows.shadowOf(pay).getNextStartedActivityForResult().intent;
        SubmitCreditCardActivity card = open(SubmitCreditCardActivity.class, toCard);
        String[][] fields = {{"4111 1111 1111 1111"}, {"12/30"}, {"Demo User"}, {"123"}};
        int[] ids = {R.id.input_edit_card_number, R.id.input_edit_expired_date, R.id.input_edit_card_holder, R.id.input_edit_cvv_code};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) card.findViewById(ids[i])).setText(fields[i][0]);
            card.findViewById(R.id.next).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        LaunchApp.settle(1000);
        Shadows.shadowOf(pay).receiveResult(toCard, Activity.RESULT_OK, Shadows.shadowOf(card).getResultIntent());
        LaunchApp.settle(2000);
        assertEquals("Payment failed", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void oneRiyalOfferIsBoughtFromTheWallet() throws Exception {
        // The store's "1 Riyal offers" category lists the offer and its last winner.
        MainActivity store = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://store")));
        store.m_categoriesRecycler.scrollToPosition(6);
        CatalogueTest.row(store.m_categoriesRecycler, 6).performClick();
        BuyRiyalProductsActivity offers = CatalogueTest.follow(store, BuyRiyalProductsActivity.class);
        assertEquals(3, offers.items.size()); // the header row, the offer, the winner
        assertEquals("PlayStation 20 USD", offers.items.get(1).productName);
        assertEquals("pyOneWinner", offers.items.get(2).type);

        CatalogueTest.row(offers.findViewById(R.id.products_list), 1).findViewById(R.id.buy).performClick();
        PaymentMethodsActivity pay = open(PaymentMethodsActivity.class, Shadows.shadowOf(offers).getNextStartedActivity());
        layout(PaymentMethodsActivity.paymentMethodsView);
        PaymentMethodsActivity.paymentMethodsView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_order).performClick();
        LaunchApp.settle(3000);
        assertEquals("148.85", balance());
        assertEquals("PlayStation 20 USD", user().getJSONArray("orders").getJSONObject(0)
                .getJSONArray("orderProducts").getJSONObject(0).getString("productName"));
    }

    @Test
    public void theCryptoMethodTakesTheChosenCurrencysFees() throws Exception {
        PaymentMethodsActivity.orderTotal = "200";
        PaymentMethodsActivity.vatValue = "0";
        PaymentMethodItem crypto = LikeCardUtilities.gson.fromJson(
                "{\"methodId\":\"77\",\"methodExtraFees\":\"1\",\"methodExtraPercent\":\"0\",\"extraFeesLabel\":\"\"}", PaymentMethodItem.class);
        AppUtilities.showExtraFeesDialog(open(RechargeActivity.class), crypto, new CryptoCurrencyItem("1", "USDT", "1", "", "Network fee", "2.5", "3"));
        assertEquals("Network fee", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.extra_fees_label)).getText().toString());
        assertEquals("208.0", PaymentMethodsActivity.totalFinal); // 2.5% of 200 + 3, not the method's own 1
    }

    @Test
    public void aBankTransferOrderWaitsForItAndTheBankAccountsAreListed() throws Exception {
        post("/api2/shopping_cart/edit", "productId=205");
        payWith(open(ShoppingCartActivity.class), 1, "75", "86.25");
        JSONObject order = user().getJSONArray("orders").getJSONObject(0);
        assertEquals("Waiting for the bank transfer", order.getString("orderCurrentStatus"));
        assertTrue(resultMessage().contains(order.getString("orderNumber")));

        LCBankAccountsActivity banks = open(LCBankAccountsActivity.class);
        assertEquals(2, ((android.widget.AdapterView<?>) banks.findViewById(R.id.banks)).getAdapter().getCount());
    }

    @Test
    public void ordersLogOpensTheDetailsWithTheCodeAndTakesARating() throws Exception {
        post("/api2/shopping_cart/edit", "productId=204");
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
    public void theGiftFormOfAnOrderedCodeSharesTheCode() throws Exception {
        TransactionsActivity screen = open(TransactionsActivity.class);
        // An order's iTunes card as the order answer sends it: its code ITN-10-AAAA-1111 in Base64 of its URL-encoded text.
        java.util.ArrayList<ProductSerialItem> serials = new java.util.ArrayList<>(java.util.List.of(
                new ProductSerialItem("100001-0-0", "SVROLTEwLUFBQUEtMTExMQ==", "", "0", "0", "", "0")));
        OrderProductAdapter products = new OrderProductAdapter(screen, new java.util.ArrayList<>(java.util.List.of(new OrderProductItem("204",
                "iTunes 10 USD", "43.13", "37.50", "SAR", "", serials, "", false, false, "", new java.util.ArrayList<>(), "1", "0", "37.50",
                "43.13", new java.util.ArrayList<>()))), "");
        products.getChildView(0, 0, true, null, new FrameLayout(screen)).findViewById(R.id.send_gift).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        Intent shared = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("ITN-10-AAAA-1111"));
    }

    @Test
    public void theOlderOrdersLogAndOneRiyalMethodsRequestsHaveATimeout() throws Exception {
        java.util.List<Integer> timeouts = new java.util.ArrayList<>();
        com.android.volley.RequestQueue.RequestFinishedListener<Object> listener = r -> {
            if (r.getUrl().endsWith("/api2/orders") || r.getUrl().endsWith("/payment_methods")) timeouts.add(r.getTimeoutMs());
        };
        com.like.likecard.g.AppUtils.requestQueue.addRequestFinishedListener(listener);
        open(OrdersLogActivity.class);
        open(BuyRiyalPaymentMethodsActivity.class);
        com.like.likecard.g.AppUtils.requestQueue.removeRequestFinishedListener(listener);
        assertEquals(2, timeouts.size());
        assertTrue(timeouts.get(0) > 0 && timeouts.get(1) > 0); // 0 waits for ever on a stalled network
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
