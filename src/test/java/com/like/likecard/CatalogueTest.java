package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.likecard.activities.MainActivity;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.RewardsActivity;
import com.like.likecard.likecard.activities.SearchProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.activities.TopupActivity;
import com.like.likecard.likecard.activities.TutorialsActivity;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.superapp.activities.EmailLoginActivity;
import com.like.likecard.superapp.activities.LoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The store (C1–C7, C9, C10): categories, products, favourites, stock alerts, search, top-up, rewards, puzzles, tutorials. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void server() {
        StandInServer.start();
        StandInServer.reset();
        // An earlier test's grid tap leaves its app (eSIM) as the current one; these screens open without the grid.
        com.like.likecard.common.activities.LikeActivity.currentApp = null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        LaunchApp.settle(2500);
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    /** The screen the tap started, opened with the intent the app built. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static void signIn() throws Exception {
        EmailLoginActivity login = open(EmailLoginActivity.class, intent(EmailLoginActivity.class));
        ((EditText) login.findViewById(R.id.email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        LaunchApp.settle(3000);
    }

    static JSONArray held(String table) throws Exception {
        JSONObject byUser = StandInServer.data("catalogue").getJSONObject(table);
        return byUser.optJSONArray("id:1") == null ? new JSONArray() : byUser.getJSONArray("id:1");
    }

    @Test
    public void storeHomeOpensACategoryAndListsItsProducts() throws Exception {
        MainActivity home = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://store")));
        assertEquals(7, home.m_items.size()); // the header slot and the six top categories
        row(home.m_categoriesRecycler, 1).performClick(); // iTunes has children
        SubCategoriesActivity sub = follow(home, SubCategoriesActivity.class);
        assertEquals(3, sub.m_adapter.getItemCount());
        row(sub.m_categoriesRecycler, 1).performClick(); // iTunes US is a leaf
        ProductsActivity products = follow(sub, ProductsActivity.class);
        assertEquals(3, products.productItems.size());
        assertEquals("iTunes 10 USD", ((ProductWinner) products.productItems.get(1)).productName);
        home.m_categoriesRecycler.scrollToPosition(5);
        row(home.m_categoriesRecycler, 5).performClick(); // a category with a link opens its web page
        assertEquals("https://example.com/gaming-offers", Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void cartBadgeStaysOneWhenTheStoreHomeComesBack() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://store"))).setup();
        LaunchApp.settle(2500);
        home.pause().stop().restart().start().resume();
        android.view.ViewGroup cart = com.like.likecard.common.activities.LCActivity.cartNavItem;
        int badges = 0;
        for (int i = 0; i < cart.getChildCount(); i++) if (cart.getChildAt(i).findViewById(R.id.badge) != null) badges++;
        assertEquals(1, badges);
    }

    @Test
    public void favouriteAndStockAlertAreKeptForTheSignedInUserOnly() throws Exception {
        ProductsActivity guest = open(ProductsActivity.class, intent(ProductsActivity.class).putExtra("categoryId", "11"));
        row(guest.productsList, 1).findViewById(R.id.fav).performClick();
        LaunchApp.settle(1000);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        signIn();
        ProductsActivity products = open(ProductsActivity.class, intent(ProductsActivity.class).putExtra("categoryId", "11"));
        row(products.productsList, 1).findViewById(R.id.fav).performClick();
        LaunchApp.settle(2000);
        assertEquals("[\"101\"]", held("favourites").toString());
        assertEquals(products.getString(R.string.remove_favourite), ((TextView) row(products.productsList, 1).findViewById(R.id.fav)).getText().toString());
        row(products.productsList, 2).findViewById(R.id.buy).performClick(); // out of stock: notify me
        LaunchApp.settle(2000);
        assertEquals("[\"102\"]", held("stockAlerts").toString());
    }

    @Test
    public void searchNeedsThreeLettersAndListsOnlyMatches() throws Exception {
        SearchProductsActivity search = open(SearchProductsActivity.class, intent(SearchProductsActivity.class));
        search.searchBar.h.setText("iT"); // under three letters: no search
        LaunchApp.settle(2000);
        assertEquals(null, search.products);
        search.searchBar.h.setText("iTunes");
        LaunchApp.settle(2500);
        assertEquals(4, search.products.size()); // the header slot and three cards
        search.searchBar.h.setText("xbox");
        LaunchApp.settle(2500);
        assertEquals(1, search.products.size()); // only the header slot
    }

    @Test
    public void olderSearchKeepsTheDigitsOfTheKeyword() throws Exception {
        com.like.likecard.SearchProductsActivity search = open(com.like.likecard.SearchProductsActivity.class, intent(com.like.likecard.SearchProductsActivity.class));
        search.searchBar.h.setText("iTunes 25");
        LaunchApp.settle(2500);
        assertEquals(1, search.products.size()); // "iTunes 25 USD" only, not every iTunes card
    }

    @Test
    public void backLeavesTheOlderSubCategoriesScreenWhenItsMenuIsClosed() throws Exception {
        LCSubCategoriesActivity sub = open(LCSubCategoriesActivity.class, intent(LCSubCategoriesActivity.class).putExtra("category_id", "1"));
        while (Shadows.shadowOf(sub).getNextStartedActivity() != null) ;
        sub.onBackPressed();
        Intent next = Shadows.shadowOf(sub).getNextStartedActivity();
        assertTrue(sub.isFinishing() || next != null && LCMainActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void backClosesTheOlderSearchScreensOpenMenu() throws Exception {
        LCSearchProductsActivity search = open(LCSearchProductsActivity.class, intent(LCSearchProductsActivity.class));
        search.sideMenu.openMenu();
        search.onBackPressed();
        assertTrue(search.sideMenu.isMenuClosed());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aShortWordFromTheStoreLeavesTheSearchBarWorking() throws Exception {
        SearchProductsActivity search = open(SearchProductsActivity.class, intent(SearchProductsActivity.class).putExtra("keyWord", "iT"));
        search.searchBar.h.setText("iTunes");
        LaunchApp.settle(2500);
        assertEquals(4, search.products.size());
    }

    @Test
    public void favouritesScreenListsTheUsersFavourites() throws Exception {
        // What the older sign-in keeps, which this screen's calls send.
        com.like.likecard.common.utilities.LikeCardUtilities.prefs.edit().putString("email", "demo@example.com").putString("password", "secret1")
                .putString("user", new JSONObject().put("userId", "1").put("userFirstName", "Demo").toString()).commit();
        StandInServer.data("catalogue").getJSONObject("favourites").put("id:1", new JSONArray().put("201").put("111"));
        LCFavouriteProductsActivity favourites = open(LCFavouriteProductsActivity.class, intent(LCFavouriteProductsActivity.class));
        assertEquals(3, favourites.products.size()); // the header slot and the two favourites
    }

    @Test
    public void topupLoadsTheOperatorOfTheNumbersCountry() throws Exception {
        signIn();
        TopupActivity topup = open(TopupActivity.class, intent(TopupActivity.class).putExtra("id", "30"));
        assertEquals(2, topup.countryList.size());
        topup.selectedCountry = topup.findCountry("966");
        topup.mobileInput.setText("5000");
        topup.sendButton.performClick(); // too short for the country
        LaunchApp.settle(1500);
        assertEquals(topup.getString(R.string.fill_data), ShadowToast.getTextOfLatestToast());
        topup.mobileInput.setText("500000001");
        topup.sendButton.performClick();
        LaunchApp.settle(2500);
        assertEquals(1, topup.priceList.size());
        // The operator, then its first amount (10 SAR), confirmed: the wallet pays 11.50 with VAT and the store keeps the order.
        topup.productsGrid.performItemClick(null, 0, 0);
        LaunchApp.settle(2000);
        ((android.widget.GridView) ShadowDialog.getLatestDialog().findViewById(R.id.amounts_grid)).performItemClick(null, 0, 0);
        LaunchApp.settle(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        com.like.likecard.yahala.EsimStoreTest.payFromWallet(Shadows.shadowOf(topup).getNextStartedActivity());
        JSONArray orders = StandInServer.data("checkout").getJSONObject("users").getJSONObject("1").getJSONArray("orders");
        for (int i = 0; i < 40 && orders.length() == 0; i++) LaunchApp.settle(250); // a loaded machine answers late
        JSONObject order = orders.getJSONObject(0);
        assertEquals("11.50", order.getString("orderFinalTotal"));
        assertEquals("Completed", order.getString("orderCurrentStatus"));
        assertEquals("STC airtime 10.0 SAR to 966500000001", order.getJSONArray("orderProducts").getJSONObject(0).getString("productName"));
    }

    @Test
    public void rewardsShowTheCatalogueTabsAndTheirRewards() throws Exception {
        signIn();
        RewardsActivity rewards = open(RewardsActivity.class, intent(RewardsActivity.class));
        assertEquals(2, rewards.tabsAdapter.items.size());
        assertEquals(1, rewards.redeemAdapter.items.size());
        // Redeeming "iTunes 10 USD" (400 points) takes its points and makes the order.
        row(rewards.binding.listRedeemNow, 0).findViewById(R.id.redeem).performClick();
        LaunchApp.settle(2500);
        JSONObject wallet = StandInServer.data("start").getJSONObject("wallets").getJSONObject("1");
        assertEquals(800, wallet.getInt("points"));
        assertEquals("G1901-1", wallet.getJSONArray("rewardOrders").getJSONObject(0).getString("orderId"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("iTunes 10 USD"));
    }

    @Test
    public void guessAndWinTakesOnlyTheRightAnswer() throws Exception {
        signIn();
        LCGuessWinActivity guess = open(LCGuessWinActivity.class, intent(LCGuessWinActivity.class));
        assertEquals(1, guess.products.size());
        View page = laidOut(guess.overlapPager).getChildAt(0);
        ((EditText) page.findViewById(R.id.name_field)).setText("Demo");
        ((EditText) page.findViewById(R.id.answer_field)).setText("XB1");
        page.findViewById(R.id.send_btn).performClick();
        LaunchApp.settle(2000);
        assertEquals(0, StandInServer.data("catalogue").optInt("puzzleOrders", 0));
        ((EditText) page.findViewById(R.id.answer_field)).setText("ps5");
        page.findViewById(R.id.send_btn).performClick();
        LaunchApp.settle(2000);
        assertEquals(1, StandInServer.data("catalogue").optInt("puzzleOrders", 0));
    }

    @Test
    public void tutorialsListTheVideos() throws Exception {
        TutorialsActivity tutorials = open(TutorialsActivity.class, intent(TutorialsActivity.class));
        assertEquals(2, tutorials.tutorials.size());
        assertFalse(tutorials.noDataView.getVisibility() == View.VISIBLE);
        assertTrue(tutorials.tutorialsList.getAdapter().getCount() == 2);
    }
}
