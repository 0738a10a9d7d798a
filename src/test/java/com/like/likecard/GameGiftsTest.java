package com.like.likecard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;
import com.like.likecard.likecard.models.TokenItem;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import adapters.ShListAdapter;
import app.home.GiftDetailsFragment;
import app.home.HomeFragmentTwo;
import app.home.MyGiftsFragment;
import standin.StandInServer;

/** B4: a won prize in "my gifts", its details, and the store address it is sent to. */
@RunWith(RobolectricTestRunner.class)
public class GameGiftsTest {

    @Test
    public void aWonPrizeIsListedAndGetsTheChosenAddress() throws Exception {
        urls.BaseUrls.loaded = false;
        urls.BaseUrls.loading = false;
        app.callbacks.UserRepository.INSTANCE.user = null;
        StandInServer.reset();
        StandInServer.start();
        StandInServer.data("account").getJSONObject("tokens").put("store-token-1", "1");
        UserItem user = new UserItem("1", "demo_user", "Demo", "User", "demo@example.com", "", "966", "500000001",
                "Saudi Arabia", "1", "", "1", "default", new TokenItem("3600", "store-token-1", "r", "", ""), null, true);
        LikeCardUtilities.prefs.edit().putString("user", LikeCardUtilities.gson.toJson(user)).commit();
        // The user guessed the finished match 3 right (second after another player).
        StandInServer.data("game").getJSONArray("guesses").put(new JSONObject().put("competitionId", 3).put("userId", "1")
                .put("displayName", "Demo User").put("homeTeamId", 12).put("awayTeamId", 21).put("goalsHome", 2).put("goalsAway", 1)
                .put("createdAt", "2020-01-12T10:00:00").put("homeTeamPlayers", new JSONArray()).put("awayTeamPlayers", new JSONArray()));
        JSONObject match = StandInServer.data("game").getJSONArray("competitions").getJSONObject(2).getJSONObject("match");
        match.getJSONObject("homeTeam").put("goalScorer", new JSONArray().put("Home Striker"));
        match.getJSONObject("awayTeam").put("goalScorer", new JSONArray().put("Away Winger"));

        HomeActivity game = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://shooot"))).setup().get();
        LaunchApp.settle(3000);
        game.binding.accountTab.performClick();
        LaunchApp.settle(3000);
        ((HomeFragmentTwo) current(game)).binding.btn.performClick();
        LaunchApp.settle(3000);
        MyGiftsFragment gifts = (MyGiftsFragment) current(game);
        assertEquals(1, gifts.myGiftsAdapter.getItemCount());
        gifts.binding.listOrders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        gifts.binding.listOrders.layout(0, 0, 1080, 4000);
        gifts.binding.listOrders.findViewHolderForAdapterPosition(0).itemView.performClick();
        LaunchApp.settle(3000);
        GiftDetailsFragment details = (GiftDetailsFragment) current(game);
        assertEquals("Gift card 40", details.binding.compName.getText().toString());
        assertEquals(View.VISIBLE, details.binding.btnAddress.getVisibility());
        // Each team's scorers are listed under that team.
        assertEquals(Arrays.asList("Home Striker"), ((ShListAdapter) details.binding.players1.getAdapter()).items);
        assertEquals(Arrays.asList("Away Winger"), ((ShListAdapter) details.binding.players2.getAdapter()).items);

        // The prize is sent to an address of the store account, chosen on the addresses screen.
        details.binding.btnAddress.performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(game).getNextStartedActivityForResult();
        AddressesMainActivity addresses = Robolectric.buildActivity(AddressesMainActivity.class, asked.intent).setup().get();
        LaunchApp.settle(3000);
        addresses.findViewById(R.id.select).performClick();
        ShadowActivity chooser = Shadows.shadowOf(addresses);
        Shadows.shadowOf(game).receiveResult(asked.intent, chooser.getResultCode(), chooser.getResultIntent());
        LaunchApp.settle(3000);
        JSONObject order = StandInServer.data("game").getJSONObject("users").getJSONObject("1").getJSONArray("orders").getJSONObject(0);
        assertEquals("Riyadh", order.getJSONObject("address").getString("city"));
    }

    private static androidx.fragment.app.Fragment current(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }
}
