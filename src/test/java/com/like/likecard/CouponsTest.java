package com.like.likecard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.like.likecard.karaz.ui.activities.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.hub.HomeFragment;
import app.hub.SearchFragment;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * (Waits in src/test/pending until the app's base compiles; then it moves to src/test/java/com/like/likecard.)
 * The coupons app (jobs Z1, Z5): opened by its deep link, the home sections and sliders come from
 * the stand-in server; a search shows what matches, and says so when nothing does.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void server() throws Exception {
        StandInServer.reset();
        StandInServer.start();
    }

    private static HomeActivity openCoupons() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        LaunchApp.settle(3000);
        return activity;
    }

    @Test
    public void homeShowsTheSectionsAndSliders() throws Exception {
        HomeActivity activity = openCoupons();
        HomeFragment home = (HomeFragment) activity.currentFragment;
        // Z1: home sections through ResultObserver kind 5, then the sliders (karazhome.HomeObserver).
        assertTrue(home.couponListAdapter.getItemCount() > 0);
        assertTrue(home.storeListAdapter.getItemCount() > 0);
        assertTrue(!((java.util.List) activity.viewModel.sliders.getValue()).isEmpty());
    }

    @Test
    public void homeGetRequestsCarryTheRequestHash() throws Exception {
        String[] hash = new String[1];
        StandInServer.route("/coupons/sliders", c -> {
            hash[0] = c.param("userBodyParam", null);
            return new JSONObject().put("success", true).put("message", "").put("data", new JSONArray());
        });
        try {
            openCoupons();
        } finally {
            standin.CouponsRoutes.register();
        }
        assertNotNull(hash[0]);
    }

    @Test
    public void searchShowsMatchesOrSaysNothingMatches() throws Exception {
        HomeActivity activity = openCoupons();
        activity.binding.buttonSearch.performClick();
        LaunchApp.settle(1000);
        SearchFragment search = (SearchFragment) activity.currentFragment;
        search.binding.editTextSearch.setText("nova");
        LaunchApp.settle(3000);
        assertTrue(search.couponAdapter.getItemCount() > 0);
        assertEquals(View.GONE, search.binding.noData3.getVisibility());
        search.binding.editTextSearch.setText("no such coupon");
        LaunchApp.settle(3000);
        assertEquals(0, search.couponAdapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.noData3.getVisibility());
    }

    @Test
    public void searchComesBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz"))).setup();
        LaunchApp.settle(3000);
        screen.get().binding.buttonSearch.performClick();
        LaunchApp.settle(1000);
        // A rotation restores the search while the screen is still being created.
        screen.recreate();
        LaunchApp.settle(1000);
        assertEquals(screen.get().getString(R.string.search_coupons), screen.get().binding.title.getText().toString());
    }
}
