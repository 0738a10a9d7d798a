package com.like.likecard.yahala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.like.likecard.common.utilities.LikeCardUtilities;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    }

    /** Signs the demo user in on the account routes and keeps the user as a sign-in does. */
    static void signIn() throws Exception {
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

    static MainActivity open(String link) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        LaunchApp.settle(2500);
        return activity;
    }

    static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.like.likecard.R.id.e_sim_nav_fragment);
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
        MainActivity activity = open("likecard://yahala");
        Fragment shop = current(activity);
        assertEquals("EsimShopFragment", shop.getClass().getSimpleName());
        RecyclerView countries = list(shop.requireView(), com.like.likecard.R.id.rvSubCategories);
        assertEquals(5, countries.getAdapter().getItemCount());
        List<String> shown = texts(countries);
        assertTrue(shown.toString(), shown.contains("Saudi Arabia"));
    }
}
