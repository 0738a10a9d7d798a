package com.like.likecard.yahala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.superapp.models.AppItem;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The eSIM store's jobs, from its deep link against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EsimStoreTest {

    @Before
    public void setUp() {
        StandInServer.reset();
        StandInServer.start();
        Context app = ApplicationProvider.getApplicationContext();
        if (com.like.likecard.MyApplication.appContext == null) com.like.likecard.MyApplication.appContext = app;
        if (LikeCardUtilities.prefs == null)
            LikeCardUtilities.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        LikeCardUtilities.prefs.edit().clear().commit();
        MainActivity.pendingCountryId = "";
        MainActivity.pendingCategoryId = "";
        MainActivity.pendingProductId = "";
        // The grid opens the store with its app item (the stand-in's app list: eSIM is app 9, with chat).
        LikeActivity.currentApp = new AppItem("9", "eSIM", "", "likecard://esim", "esim", "esim", true);
    }

    /** Signs the demo user in on the account routes and keeps the user as a sign-in does. */
    public static void signIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + "/api2/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("email=demo%40example.com&password=secret1".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        LikeCardUtilities.saveUserInfo(answer.getJSONObject("data"));
    }

    /** The store's payment screen opened with the intent the app built: the wallet (the first method) pays, confirmed. */
    public static PaymentMethodsActivity payFromWallet(Intent pay) throws Exception {
        PaymentMethodsActivity screen = Robolectric.buildActivity(PaymentMethodsActivity.class, pay).setup().get();
        LaunchApp.settle(2500);
        RecyclerView methods = screen.findViewById(R.id.payment_methods);
        methods.measure(1080, 1920);
        methods.layout(0, 0, 1080, 1920);
        methods.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_order).performClick();
        LaunchApp.settle(3000);
        return screen;
    }

    static JSONObject lastOrder() throws Exception {
        org.json.JSONArray orders = StandInServer.data("esim").getJSONArray("orders");
        return orders.getJSONObject(orders.length() - 1);
    }

    static MainActivity open(String link) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        LaunchApp.settle(2500);
        return activity;
    }

    static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.e_sim_nav_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void browseShopRegionsAndCountries() throws Exception {
        MainActivity activity = open("likecard://esim");
        Fragment shop = current(activity);
        assertEquals("EsimShopFragment", shop.getClass().getSimpleName());
        RecyclerView countries = list(shop.requireView(), R.id.rvSubCategories);
        assertEquals(5, countries.getAdapter().getItemCount());
        List<String> shown = texts(countries);
        assertTrue(shown.toString(), shown.contains("Saudi Arabia"));
    }

    @Test
    public void searchFindsCountriesOnTheServer() throws Exception {
        MainActivity activity = open("likecard://esim");
        current(activity).requireView().findViewById(R.id.carsSearch).performClick();
        LaunchApp.settle(800);
        Fragment search = current(activity);
        android.widget.AutoCompleteTextView field = search.requireView().findViewById(R.id.etSearch);
        field.setText("fra");
        field.onEditorAction(field.getImeOptions()); // the keyboard's action key
        LaunchApp.settle(1500);
        RecyclerView results = list(search.requireView(), R.id.rvSubCategories);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(texts(results).contains("France"));
        field.setText("zzz");
        field.onEditorAction(field.getImeOptions());
        LaunchApp.settle(1500);
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(texts(search.requireView()).toString(), texts(search.requireView()).contains(activity.getString(R.string.no_result) + " zzz"));
    }

    @Test
    public void countryLinkShowsItsPlansAndAPlansDetails() throws Exception {
        MainActivity activity = open("likecard://esim/yahalaCountry?id=SA&categoryId=1");
        Fragment plans = current(activity);
        assertEquals("EsimProductsFragment", plans.getClass().getSimpleName());
        RecyclerView rv = list(plans.requireView(), R.id.rvProducts);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The discounted 5 GB plan: 50 SAR + 15% VAT, as its details screen shows it.
        assertEquals("57.5 SAR", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnTopUp)).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        LaunchApp.settle(1500);
        Fragment details = current(activity);
        assertEquals("EsimProductDetailsFragment", details.getClass().getSimpleName());
        assertEquals("Saudi Arabia 1 GB", ((TextView) details.requireView().findViewById(R.id.tvHeader)).getText().toString());
        assertTrue(((TextView) details.requireView().findViewById(R.id.btnTopUp)).getText().toString().contains("23"));
    }

    /** Plan 101 (20 SAR + 15% VAT) bought for a new eSIM with a promo code: the checkout sheet prices it and pays. */
    @Test
    public void buyPlanWithPromoCode() throws Exception {
        signIn();
        MainActivity activity = open("likecard://esim/yahalaProduct?id=101");
        current(activity).requireView().findViewById(R.id.btnTopUp).performClick();
        LaunchApp.settle(1500);
        Fragment sheet = current(activity);
        assertEquals("MyEsimsBottomSheetFragment", sheet.getClass().getSimpleName());
        sheet.requireView().findViewById(R.id.cardNew).performClick();
        LaunchApp.settle(1500);
        Fragment checkout = current(activity);
        assertEquals("CheckOutBottomSheet", checkout.getClass().getSimpleName());
        View v = checkout.requireView();
        assertEquals("23.00 SAR", ((TextView) v.findViewById(R.id.tvTotal)).getText().toString());
        ((TextView) v.findViewById(R.id.etCode)).setText("OLD5");
        v.findViewById(R.id.tvApply).performClick();
        LaunchApp.settle(1500);
        assertEquals("This promo code is not valid for this plan", ShadowToast.getTextOfLatestToast());
        assertEquals("23.00 SAR", ((TextView) v.findViewById(R.id.tvTotal)).getText().toString());
        ((TextView) v.findViewById(R.id.etCode)).setText("SAUDI20");
        v.findViewById(R.id.tvApply).performClick();
        LaunchApp.settle(1500);
        assertEquals("18.40 SAR", ((TextView) v.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("4.00 SAR", ((TextView) v.findViewById(R.id.tvDiscount)).getText().toString());
        v.findViewById(R.id.btnBuy).performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.like.likecard.likecard.activities.PaymentMethodsActivity", pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("singleProductId"));
        assertEquals("SAUDI20", pay.getStringExtra("discountCoupon"));
        assertEquals(null, pay.getStringExtra("external_payment_icc_id"));
        // The wallet pays 18.40 of the demo user's 150.00: a new eSIM holds the plan, its order goes back to the shop.
        PaymentMethodsActivity paid = payFromWallet(pay);
        JSONObject order = lastOrder();
        assertEquals("101", order.getString("productId"));
        assertEquals("8997000000000000102", order.getString("iccid"));
        assertEquals(18.4, order.getDouble("orderFinalTotal"), 0.001);
        assertEquals("131.60", StandInServer.data("account").getJSONArray("users").getJSONObject(0).getString("balance"));
        assertEquals(14, Shadows.shadowOf(paid).getResultCode());
        assertEquals(order.getString("id"), Shadows.shadowOf(paid).getResultIntent().getStringExtra("order_number"));
    }

    @Test
    public void topUpOneOfMyEsims() throws Exception {
        signIn();
        MainActivity activity = open("likecard://esim/yahalaProduct?id=102");
        current(activity).requireView().findViewById(R.id.btnTopUp).performClick();
        LaunchApp.settle(1500);
        RecyclerView mine = list(current(activity).requireView(), R.id.rvEsim);
        assertEquals(1, mine.getAdapter().getItemCount());
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        LaunchApp.settle(1500);
        Fragment checkout = current(activity);
        assertEquals("CheckOutBottomSheet", checkout.getClass().getSimpleName());
        checkout.requireView().findViewById(R.id.btnBuy).performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("8997000000000000101", pay.getStringExtra("external_payment_icc_id"));
        assertEquals("57.5", pay.getStringExtra("total_final_with_vat_value"));
        payFromWallet(pay);
        assertEquals("8997000000000000101", lastOrder().getString("iccid"));
        assertEquals("102", lastOrder().getString("productId"));
        assertEquals(1, StandInServer.data("esim").getJSONArray("esims").length());
    }

    @Test
    public void buyingAsAGuestAsksToSignIn() throws Exception {
        MainActivity activity = open("likecard://esim/yahalaProduct?id=101");
        current(activity).requireView().findViewById(R.id.btnTopUp).performClick();
        LaunchApp.settle(800);
        assertEquals("com.like.likecard.superapp.activities.LoginActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** My eSIMs: a plan's usage, archiving it (it moves to the archived tab), copying its details, its install guide. */
    @Test
    public void myPlanUsageArchiveAndInstallGuide() throws Exception {
        signIn();
        MainActivity activity = open("likecard://esim");
        MainActivity.binding.bottomNav.setSelectedItemId(R.id.lcEsimMyPlansFragment);
        LaunchApp.settle(1500);
        Fragment plans = current(activity);
        RecyclerView rv = list(plans.requireView(), R.id.rvPlans);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnView).performClick();
        LaunchApp.settle(2000);
        View d = current(activity).requireView();
        assertEquals("0 GB", ((TextView) d.findViewById(R.id.tvusedData)).getText().toString());
        assertEquals("40 %", ((TextView) d.findViewById(R.id.text_view_progress)).getText().toString());
        assertEquals(40, ((android.widget.ProgressBar) d.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("5001", ((TextView) d.findViewById(R.id.tvOrderNo)).getText().toString());
        d.findViewById(R.id.cardArchive).performClick();
        LaunchApp.settle(1500);
        assertEquals(activity.getString(R.string.unarchive), ((TextView) d.findViewById(R.id.tvArch)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.btnTopUp).getVisibility());
        RecyclerView info = list(d, R.id.rvDetails);
        info.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icCopy).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MATCH-0101", clip.getPrimaryClip().getItemAt(0).getText().toString());
        d.findViewById(R.id.cardPrev).performClick();
        LaunchApp.settle(1500);
        RecyclerView others = list(current(activity).requireView(), R.id.rvPlans);
        assertEquals(1, others.getAdapter().getItemCount());
        assertTrue(texts(others).contains("Europe 5 GB"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        LaunchApp.settle(1500);
        d = current(activity).requireView();
        d.findViewById(R.id.carDinstal).performClick();
        LaunchApp.settle(1500);
        View install = current(activity).requireView();
        install.findViewById(R.id.btnSlider).performClick();
        LaunchApp.settle(1500);
        RecyclerView slides = list(current(activity).requireView(), R.id.rvSlider);
        assertEquals(3, slides.getAdapter().getItemCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        LaunchApp.settle(1500);
        View tabs = current(activity).requireView();
        tabs.findViewById(R.id.cardManual).performClick();
        LaunchApp.settle(1500);
        RecyclerView archived = list(tabs, R.id.rvPlans);
        assertEquals(1, archived.getAdapter().getItemCount());
    }

    @Test
    public void orderHistoryFromTheProfile() throws Exception {
        signIn();
        MainActivity activity = open("likecard://esim");
        MainActivity.binding.bottomNav.setSelectedItemId(R.id.lcEsimProfileFragment);
        LaunchApp.settle(1000);
        current(activity).requireView().findViewById(R.id.tvMyOrders).performClick();
        LaunchApp.settle(1500);
        RecyclerView orders = list(current(activity).requireView(), R.id.rvPlans);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertTrue(texts(orders).contains("Europe 5 GB"));
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        LaunchApp.settle(2000);
        View d = current(activity).requireView();
        assertEquals("5002", ((TextView) d.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.cardArchive).getVisibility());
    }

    @Test
    public void profileOfAGuestAsksToSignIn() throws Exception {
        MainActivity activity = open("likecard://esim");
        MainActivity.binding.bottomNav.setSelectedItemId(R.id.lcEsimProfileFragment);
        LaunchApp.settle(1000);
        assertEquals("com.like.likecard.superapp.activities.LoginActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EsimShopFragment", current(activity).getClass().getSimpleName());
    }

    @Test
    public void supportChatFromTheShop() throws Exception {
        MainActivity activity = open("likecard://esim");
        assertEquals(View.VISIBLE, MainActivity.binding.btnSupport.getVisibility());
        MainActivity.binding.btnSupport.performClick();
        LaunchApp.settle(500);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
