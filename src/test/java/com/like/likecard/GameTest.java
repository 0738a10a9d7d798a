package com.like.likecard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.TokenItem;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.like.likecard.shooot.ui.activities.HomeActivity;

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

import app.home.HomeFragment;
import standin.StandInServer;
import ui.competition.CompetitionViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * (Waits in src/test/pending until the app's base compiles; then it moves to src/test/java/com/like/likecard.)
 * The football game (jobs B1-B8): opened by its deep link, signed in with the store account,
 * guessing a match, the guesses being scored, the free guess, gifts, leaderboards and news.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void signIn() throws Exception {
        // Each test starts without a game session.
        urls.BaseUrls.loaded = false;
        urls.BaseUrls.loading = false;
        com.like.likecard.common.activities.SHActivity.waiting.clear();
        app.callbacks.UserRepository.INSTANCE.user = null;
        StandInServer.reset();
        StandInServer.start();
        // A store user signed in with the token the store's stand-in knows.
        StandInServer.data("account").getJSONObject("tokens").put("store-token-1", "1");
        UserItem user = new UserItem("1", "demo_user", "Demo", "User", "demo@example.com", "", "966", "500000001",
                "Saudi Arabia", "1", "", "1", "default", new TokenItem("3600", "store-token-1", "r", "", ""), null, true);
        LikeCardUtilities.prefs.edit().putString("user", LikeCardUtilities.gson.toJson(user)).commit();
    }

    private static HomeActivity openGame() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://shooot"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        LaunchApp.settle(3000);
        return activity;
    }

    private static JSONObject gameUser() throws Exception {
        return StandInServer.data("game").getJSONObject("users").getJSONObject("1");
    }

    @Test
    public void deepLinkOpensHomeSignedInWithTheStoreAccount() throws Exception {
        HomeActivity activity = openGame();
        // B8: the game token came from signing in with the store's token.
        assertNotNull(LikeCardUtilities.getCurrentUser().sh_token.getToken());
        // B1: the home tab lists the competitions and the live match.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertEquals(3, home.homeAdapter.getItemCount());
        assertEquals(1, home.liveAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.linearLayoutTabs.getVisibility());
    }

    @Test
    public void aSecondGameScreenOpenedWhileTheTokenIsGotOpensItsTabsToo() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://shooot"));
        // The second screen asks for the session before the first one's sign-in has answered.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, link).create();
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class, link).create();
        first.start().resume().visible();
        second.start().resume().visible();
        LaunchApp.settle(3000);
        assertTrue(current(second.get()) instanceof HomeFragment);
    }

    @Test
    public void aGuessIsKeptAndScoredWhenTheMatchEnds() throws Exception {
        openGame();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompetitionActivity.class)
                .putExtra("competition_id", 1).putExtra("guess", true);
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        LaunchApp.settle(3000);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.add1).getRootView();
        dialog.findViewById(R.id.add1).performClick();
        dialog.findViewById(R.id.add1).performClick();
        dialog.findViewById(R.id.add2).performClick();
        dialog.findViewById(R.id.guessBtn).performClick();
        LaunchApp.settle(3000);
        assertEquals(2, gameUser().getInt("guessesBalance"));
        assertEquals(1, activity.viewModel.competition.getValue().getYourGuess().size());
        // The match ends 2-1: the guess is right, so the competition is won and a gift waits.
        JSONObject match = StandInServer.data("game").getJSONArray("competitions").getJSONObject(0).getJSONObject("match");
        match.put("status", 7);
        match.getJSONObject("homeTeam").put("goals", 2);
        match.getJSONObject("awayTeam").put("goals", 1);
        activity.viewModel.loadCompetition(activity);
        LaunchApp.settle(3000);
        assertTrue(activity.viewModel.competition.getValue().isWinner());
        assertEquals(View.VISIBLE, activity.binding.layoutWinner.getVisibility());
    }

    @Test
    public void theScoreListenerIsReplacedOnReloadAndRemovedWithTheScreen() throws Exception {
        openGame();
        // A match id of this test's own, so its score document reaches no other test.
        StandInServer.data("game").getJSONArray("competitions").getJSONObject(0).getJSONObject("match").put("id", 9001);
        ActivityController<CompetitionActivity> screen = Robolectric.buildActivity(CompetitionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CompetitionActivity.class).putExtra("competition_id", 1)).setup();
        LaunchApp.settle(3000);
        CompetitionViewModel viewModel = screen.get().viewModel;
        viewModel.loadCompetition(screen.get());
        LaunchApp.settle(3000);
        int[] updates = {0};
        viewModel.competition.observeForever(competition -> updates[0]++);
        java.util.Map<String, Object> score = new java.util.HashMap<>();
        score.put("homeScore", 1);
        score.put("awayScore", 0);
        score.put("status", 2);
        FirebaseFirestore.getInstance().collection("MatchScores").document("9001").set(score);
        // The current value, then one update: the reload's listener replaced the first one.
        assertEquals(2, updates[0]);
        screen.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("MatchScores").document("9001").set(score);
        assertEquals(2, updates[0]);
    }

    @Test
    public void noGuessAfterTheGuessesCloseOrWithoutGuessesLeft() throws Exception {
        openGame();
        // Competition 2 is live: its guesses are closed.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompetitionActivity.class)
                .putExtra("competition_id", 2);
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        LaunchApp.settle(3000);
        assertEquals(View.VISIBLE, activity.binding.guessBtn.getVisibility());
        assertEquals(activity.getString(R.string.guesses_are_now_locked), activity.binding.textBtn.getText().toString());
        // With no guesses left the open competition offers to get guesses instead.
        gameUser().put("guessesBalance", 0);
        app.callbacks.UserRepository.INSTANCE.user = null;
        CompetitionActivity open = Robolectric.buildActivity(CompetitionActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                CompetitionActivity.class).putExtra("competition_id", 1)).setup().get();
        LaunchApp.settle(3000);
        assertEquals(open.getString(R.string.get_guesses), open.binding.textBtn.getText().toString());
    }

    @Test
    public void theDailyFreeGuessIsTakenOnce() throws Exception {
        HomeActivity activity = openGame();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        home.binding.claimGuess.performClick();
        LaunchApp.settle(3000);
        assertEquals(4, gameUser().getInt("guessesBalance"));
        // The next one waits a day: the button is off.
        assertTrue(!home.binding.claimGuess.isEnabled());
    }

    @Test
    public void tabsShowMyCompetitionsLeaderboardsNewsAndAccount() throws Exception {
        HomeActivity activity = openGame();
        StandInServer.data("game").getJSONArray("guesses").put(new JSONObject().put("competitionId", 3).put("userId", "1")
                .put("displayName", "Demo User").put("homeTeamId", 12).put("awayTeamId", 21).put("goalsHome", 2).put("goalsAway", 1)
                .put("createdAt", "2020-01-12T10:00:00").put("homeTeamPlayers", new JSONArray()).put("awayTeamPlayers", new JSONArray()));
        activity.binding.myAucTab.performClick();
        LaunchApp.settle(3000);
        assertEquals(1, ((app.home.MyCompetitionsFragment) current(activity)).adapter.getItemCount());
        activity.binding.leaderBoardTab.performClick();
        LaunchApp.settle(3000);
        assertEquals(2, ((u7.LeaderBoardLeaguesFragment) current(activity)).leagueAdapter.getItemCount());
        activity.binding.newsTab.performClick();
        LaunchApp.settle(3000);
        assertEquals(2, ((stats.NewsFragment) current(activity)).newsAdapter.getItemCount());
        activity.binding.accountTab.performClick();
        LaunchApp.settle(3000);
        app.home.HomeFragmentTwo account = (app.home.HomeFragmentTwo) current(activity);
        assertEquals("1", account.binding.won.getText().toString());
        assertEquals(1, account.giftImagesAdapter.getItemCount());
    }

    private static androidx.fragment.app.Fragment current(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }
}
