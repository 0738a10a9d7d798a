package com.like.likecard;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.karaz.ui.views.ImageTouchSlider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.hub.AccountFragment;
import app.hub.ContactUsFragment;
import app.hub.CouponsFragment;
import app.hub.FollowUsFragment;
import app.hub.HomeFragment;
import app.hub.PartnershipFragment;
import app.hub.StoreDetailsFragment;
import app.hub.StoresFragment;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The coupons app's jobs Z2-Z4, Z6-Z8, from its deep link against the stand-in server: a category
 * or a store and their coupons, a coupon's card (copy, shop, the view counted), favourites,
 * rating a store, contact/follow/partnership and the account tab; then the guest and form rules.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobsTest {

    @Before
    public void server() {
        StandInServer.reset();
        StandInServer.start();
        LikeCardUtilities.prefs.edit().clear().commit();
    }

    static HomeActivity open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup().get();
        LaunchApp.settle(3000);
        return activity;
    }

    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        LaunchApp.settle(2500);
    }

    static void click(View view) {
        view.performClick();
        LaunchApp.settle(2500);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static JSONObject coupons() throws Exception {
        return StandInServer.data("coupons");
    }

    @Test
    public void categoryAndStoreOpenTheirCoupons() throws Exception {
        HomeActivity activity = open();
        tap(((HomeFragment) activity.currentFragment).binding.listCard, 1);
        CouponsFragment category = (CouponsFragment) activity.currentFragment;
        assertEquals("Electronics", activity.binding.title.getText().toString());
        assertEquals(4, category.couponAdapter.getItemCount());
        assertEquals(2, category.subCategoryAdapter.getItemCount());

        activity.onBackPressed();
        LaunchApp.settle(1500);
        tap(((HomeFragment) activity.currentFragment).binding.listStore, 0);
        StoreDetailsFragment store = (StoreDetailsFragment) activity.currentFragment;
        assertEquals("Nova Shoes", store.binding.storeTitle.getText().toString());
        assertEquals("2 reviews", store.binding.totalRat.getText().toString());
        CouponsFragment storeCoupons = (CouponsFragment) store.getChildFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertEquals(6, storeCoupons.couponAdapter.getItemCount());
    }

    @Test
    public void couponCardShowsTheCodeWhenSlidCopiesItOpensTheStoreAndCountsTheViews() throws Exception {
        HomeActivity activity = open();
        tap(((HomeFragment) activity.currentFragment).binding.listCoupons, 0);
        Dialog card = ShadowDialog.getLatestDialog();
        ImageTouchSlider slider = card.findViewById(R.id.slider);
        slider.giftImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, slider.screenWidth - 1, 10, 0));
        LaunchApp.settle(2500);
        assertEquals(View.VISIBLE, card.findViewById(R.id.coupon2).getVisibility());
        assertEquals(1, coupons().getJSONArray("coupons").getJSONObject(0).getInt("views"));
        click(card.findViewById(R.id.copy_code_btn));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SHOES20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(card.findViewById(R.id.shop_btn));
        assertEquals(Uri.parse("https://example.com/store/1"), Shadows.shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(2, coupons().getJSONArray("coupons").getJSONObject(0).getInt("views"));
    }

    @Test
    public void favouriteIsKeptForTheUserAndListedUnderFavourites() throws Exception {
        com.like.likecard.yahala.EsimStoreTest.signIn();
        HomeActivity activity = open();
        tap(((HomeFragment) activity.currentFragment).binding.listCoupons, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fav_btn));
        assertEquals("[\"1\"]", coupons().getJSONObject("favorites").getJSONArray("1").toString());

        click(activity.binding.bottomNavigation.getChildAt(HomeActivity.TAB_FAVORITES));
        CouponsFragment favourites = (CouponsFragment) activity.currentFragment;
        assertEquals(1, favourites.couponAdapter.getItemCount());
        tap(favourites.binding.listCard, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fav_btn));
        assertEquals(0, favourites.couponAdapter.getItemCount());
        assertEquals(View.VISIBLE, favourites.binding.noData2.getVisibility());
    }

    @Test
    public void ratingAStoreIsStoredAndShown() throws Exception {
        com.like.likecard.yahala.EsimStoreTest.signIn();
        HomeActivity activity = open();
        tap(((HomeFragment) activity.currentFragment).binding.listStore, 0);
        StoreDetailsFragment store = (StoreDetailsFragment) activity.currentFragment;
        click(store.binding.yourRate);
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar2);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        LaunchApp.settle(2500);
        assertEquals(4, coupons().getJSONObject("ratings").getJSONObject("1").getInt("1"));
        assertEquals("Your rate: 4", store.binding.yourRate.getText().toString());
        assertEquals("3 reviews", store.binding.totalRat.getText().toString());
    }

    @Test
    public void contactUsSendsAMessageFollowUsAndPartnershipShowTheSettings() throws Exception {
        HomeActivity activity = open();
        click(activity.binding.bottomNavigation.getChildAt(HomeActivity.TAB_ACCOUNT));
        click(((AccountFragment) activity.currentFragment).binding.tcBtn2);
        ContactUsFragment contact = (ContactUsFragment) activity.currentFragment;
        assertEquals("partners@coupons.example", contact.binding.title7.getText().toString());
        contact.binding.editTextTextName.setText("Sara");
        contact.binding.editTextTextEmail.setText("sara@example.com");
        contact.binding.editTextTextMessage.setText("Please add more food stores");
        click(contact.binding.sendBtn);
        assertEquals("Please add more food stores", coupons().getJSONArray("messages").getJSONObject(0).getString("message"));
        assertEquals("Your message was sent", text(ShadowDialog.getLatestDialog(), R.id.contant));

        activity.onBackPressed();
        LaunchApp.settle(1500);
        click(((AccountFragment) activity.currentFragment).binding.tcBtn3);
        FollowUsFragment follow = (FollowUsFragment) activity.currentFragment;
        click(follow.binding.fbImage);
        assertEquals(Uri.parse("https://www.facebook.com/coupons"), Shadows.shadowOf(activity).getNextStartedActivity().getData());

        activity.onBackPressed();
        LaunchApp.settle(1500);
        click(((AccountFragment) activity.currentFragment).binding.tcBtn4);
        assertEquals("Partner with us", ((PartnershipFragment) activity.currentFragment).binding.title3.getText().toString());
    }

    @Test
    public void followUsComesBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup();
        LaunchApp.settle(3000);
        click(screen.get().binding.bottomNavigation.getChildAt(HomeActivity.TAB_ACCOUNT));
        click(((AccountFragment) screen.get().currentFragment).binding.tcBtn3);
        // A rotation restores follow-us while the screen is still being created.
        screen.recreate();
        LaunchApp.settle(1000);
        assertEquals(screen.get().getString(R.string.follow_us), screen.get().binding.title.getText().toString());
    }

    @Test
    public void categoryCouponsComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup();
        LaunchApp.settle(3000);
        tap(((HomeFragment) screen.get().currentFragment).binding.listCard, 1);
        screen.recreate();
        LaunchApp.settle(2500);
        CouponsFragment category = (CouponsFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertEquals("Electronics", screen.get().binding.title.getText().toString());
        assertEquals(4, category.couponAdapter.getItemCount());
    }

    @Test
    public void storeComesBackWithItsCouponsWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup();
        LaunchApp.settle(3000);
        tap(((HomeFragment) screen.get().currentFragment).binding.listStore, 0);
        screen.recreate();
        LaunchApp.settle(2500);
        StoreDetailsFragment store = (StoreDetailsFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertEquals("Nova Shoes", store.binding.storeTitle.getText().toString());
        CouponsFragment storeCoupons = (CouponsFragment) store.getChildFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertEquals(6, storeCoupons.couponAdapter.getItemCount());
    }

    @Test
    public void topStoresComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup();
        LaunchApp.settle(3000);
        click(((HomeFragment) screen.get().currentFragment).binding.seeAllStore);
        screen.recreate();
        LaunchApp.settle(2500);
        StoresFragment stores = (StoresFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertEquals(3, stores.storeAdapter.getItemCount());
    }

    @Test
    public void accountShowsTheSignedInUser() throws Exception {
        com.like.likecard.yahala.EsimStoreTest.signIn();
        HomeActivity activity = open();
        click(activity.binding.bottomNavigation.getChildAt(HomeActivity.TAB_ACCOUNT));
        AccountFragment account = (AccountFragment) activity.currentFragment;
        assertEquals("Demo User", account.binding.name.getText().toString());
        assertEquals(View.GONE, account.binding.loginBtn.getVisibility());
    }

    @Test
    public void aGuestIsRefusedFavouritesAndRatingAndAskedToSignIn() throws Exception {
        HomeActivity activity = open();
        tap(((HomeFragment) activity.currentFragment).binding.listCoupons, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fav_btn));
        assertEquals("Unauthorized", text(ShadowDialog.getLatestDialog(), R.id.contant));
        assertFalse(coupons().getJSONObject("favorites").has("1"));

        tap(((HomeFragment) activity.currentFragment).binding.listStore, 0);
        StoreDetailsFragment store = (StoreDetailsFragment) activity.currentFragment;
        click(store.binding.yourRate);
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar2);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        LaunchApp.settle(2500);
        assertEquals(2, coupons().getJSONObject("ratings").getJSONObject("1").length());
        assertEquals("Rate this store", store.binding.yourRate.getText().toString());

        click(activity.binding.bottomNavigation.getChildAt(HomeActivity.TAB_ACCOUNT));
        AccountFragment account = (AccountFragment) activity.currentFragment;
        assertEquals("Guest", account.binding.name.getText().toString());
        click(account.binding.loginBtn);
        assertEquals("com.like.likecard.superapp.activities.LoginActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactFormNeedsANameAValidEmailAndAMessage() throws Exception {
        HomeActivity activity = open();
        click(activity.binding.bottomNavigation.getChildAt(HomeActivity.TAB_ACCOUNT));
        click(((AccountFragment) activity.currentFragment).binding.tcBtn2);
        ContactUsFragment contact = (ContactUsFragment) activity.currentFragment;
        contact.binding.editTextTextName.setText("Sara");
        contact.binding.editTextTextEmail.setText("sara-at-example");
        contact.binding.editTextTextMessage.setText("Hello");
        click(contact.binding.sendBtn);
        assertEquals("Please enter your name, a valid e-mail and your message", text(ShadowDialog.getLatestDialog(), R.id.contant));
        assertTrue(coupons().getJSONArray("messages").length() == 0);
    }
}
