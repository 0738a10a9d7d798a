package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.common.activities.NoInternetActivity;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.StandInServer;

/** S1, S2, S6: the launcher reaches the grid filled by the server; a tap opens the sub-app's link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        StandInServer.start();
    }

    private static Intent next(Activity a) throws Exception {
        LaunchApp.settle(3000);
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void launcherOpensGridAndTapOpensSubAppLink() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.getClass().getMethod("openMainActivity").invoke(splash);
        Intent toMain = next(splash);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        LaunchApp.settle(3000);
        RecyclerView grid = main.appsRecycler;
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(2).performClick();
        Intent link = next(main);
        assertEquals(Uri.parse("likecard://esim"), link.getData());
    }

    @Test
    public void routeCheckSendsKnownPathToItsAppAndUnknownToTheGrid() throws Exception {
        Activity known = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://likecard.app/esim/plans"))).setup().get();
        ((SplashActivity) known).handleDeepLink();
        Intent toApp = next(known);
        assertEquals("9", toApp.getStringExtra("appId"));

        Activity unknown = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://likecard.app/nowhere"))).setup().get();
        ((SplashActivity) unknown).handleDeepLink();
        Intent toMain = next(unknown);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(!toMain.hasExtra("appId"));
    }

    @Test
    public void noInternetRetryReturnsToThePreviousScreen() throws Exception {
        Intent previous = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class,
                new Intent().putExtra("previous_intent", previous)).setup().get();
        screen.retryButton.performClick();
        Intent back = next(screen);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }
}
