package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.TokenItem;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.superapp.activities.CoinsLogActivity;
import com.like.likecard.superapp.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** C8 a lucky card, S3 the special gift of the app grid, S4 the coins log. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueMoreTest {

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // The store user 1: its token for the super-app's calls, its email and password for the older screens.
        StandInServer.data("account").getJSONObject("tokens").put("store-token-1", "1");
        UserItem user = new UserItem("1", "demo_user", "Demo", "User", "demo@example.com", "", "966", "500000001",
                "Saudi Arabia", "1", "", "1", "default", new TokenItem("3600", "store-token-1", "r", "", ""), null, true);
        LikeCardUtilities.prefs.edit().putString("user", LikeCardUtilities.gson.toJson(user))
                .putString("email", "demo@example.com").putString("password", "secret1").commit();
    }

    private static MainActivity grid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchApp.settle(3000);
        return main;
    }

    private static JSONObject wallet() throws Exception {
        return StandInServer.data("start").getJSONObject("wallets").getJSONObject("1");
    }

    @Test
    public void aLuckyCodeFromAPushShowsItsCardAndIsUsedUp() throws Exception {
        // The "luckyCode" push opens the screen with the code (MyFirebaseMessagingService).
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), LCLuckyRedeemActivity.class).putExtra("external_code", "LUCKY-1111");
        LCLuckyRedeemActivity screen = Robolectric.buildActivity(LCLuckyRedeemActivity.class, push).setup().get();
        LaunchApp.settle(3000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.result_layout).getVisibility());
        assertEquals("iTunes 10 USD", ((TextView) screen.findViewById(R.id.card_title)).getText().toString());
        assertEquals("ITUN-ES10-FREE", ((TextView) screen.findViewById(R.id.card_code)).getText().toString());
        assertTrue(StandInServer.data("catalogue").getJSONObject("luckyCodes").getJSONObject("LUCKY-1111").getBoolean("isUsed"));
    }

    @Test
    public void theSpecialGiftSheetRedeemsTheGift() throws Exception {
        grid();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("A gift for you", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        sheet.findViewById(R.id.redeem_btn).performClick();
        LaunchApp.settle(3000);
        assertEquals("77", wallet().getJSONArray("giftsRedeemed").getString(0));
        // Once redeemed, the grid offers it no more.
        ShadowDialog.reset();
        grid();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCoinsBadgeOpensTheCoinsLog() throws Exception {
        MainActivity main = grid();
        assertEquals(View.VISIBLE, main.coinsLayout.getVisibility());
        main.coinsLayout.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        CoinsLogActivity log = Robolectric.buildActivity(CoinsLogActivity.class, next).setup().get();
        LaunchApp.settle(3000);
        assertEquals("150", log.binding.amount.getText().toString());
        assertEquals(2, log.binding.logList.getAdapter().getItemCount());
    }
}
