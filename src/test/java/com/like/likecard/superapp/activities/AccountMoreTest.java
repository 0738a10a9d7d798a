package com.like.likecard.superapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.ActivateActivity;
import com.like.likecard.LCMainActivity;
import com.like.likecard.LCMyAccountActivity;
import com.like.likecard.LanguageActivity;
import com.like.likecard.LaunchApp;
import com.like.likecard.R;
import com.like.likecard.RegisterActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AccountActivity;
import com.like.likecard.likecard.activities.ReferralsActivity;
import com.like.likecard.likecard.activities.SettingsActivity;
import com.like.likecard.likecard.activities.SupportActivity;
import com.like.likecard.likecard.activities.TicketsActivity;
import com.like.likecard.likecard.activities.TutorialsActivity;
import com.like.likecard.likecard.activities.UpdateProfileActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** A2-A6, A8, A9, H2: register, activate, language and store, account screen, profile, settings, referrals, help hub. */
@RunWith(RobolectricTestRunner.class)
public class AccountMoreTest {

    @Before
    public void server() {
        StandInServer.start();
        StandInServer.reset();
    }

    private static JSONObject serverUser(String email) throws Exception {
        JSONArray users = StandInServer.data("account").getJSONArray("users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).getString("userMail").equals(email)) return users.getJSONObject(i);
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Presses the shown dialog's first button (OK / yes) and lets the app go on. */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LaunchApp.settle(3000);
    }

    private static String shownMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static RegisterActivity register(String email, String mobile) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        LaunchApp.settle(2000);
        type(screen, R.id.first, "Sara");
        type(screen, R.id.last, "Khan");
        type(screen, R.id.email, email);
        type(screen, R.id.password, "abc123");
        type(screen, R.id.confirm_password, "abc123");
        type(screen, R.id.mobile, mobile);
        ((CheckBox) screen.findViewById(R.id.terms)).setChecked(true);
        screen.findViewById(R.id.register).performClick();
        confirm();
        return screen;
    }

    @Test
    public void registerOpensAnAccountThatWaitsForItsCode() throws Exception {
        // Reached without the language screen: the account joins the store the app browses.
        LikeCardUtilities.prefs.edit().putString("storeId", "2").commit();
        RegisterActivity screen = register("sara@example.com", "0512345678");
        JSONObject u = serverUser("sara@example.com");
        assertEquals("512345678", u.getString("userMobile"));
        assertEquals("2", u.getString("storeId"));
        assertFalse(u.getBoolean("activated"));
        confirm();
        assertEquals(ActivateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCodeSentActivatesTheAccount() throws Exception {
        register("sara@example.com", "0512345678");
        ActivateActivity screen = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        type(screen, R.id.confirmText, serverUser("sara@example.com").getString("activationCode"));
        screen.findViewById(R.id.confirm).performClick();
        LaunchApp.settle(3000);
        assertTrue(serverUser("sara@example.com").getBoolean("activated"));
        assertEquals(LCMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageAndStoreCountryAreKept() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LaunchApp.settle(2000);
        screen.findViewById(R.id.language).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        LaunchApp.settle(2000);
        screen.findViewById(R.id.country).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        screen.findViewById(R.id.go).performClick();
        assertEquals("en", LikeCardUtilities.prefs.getString("langName", ""));
        assertTrue(LikeCardUtilities.prefs.getString("storeInfo", "").contains("Jordan"));
        assertEquals(LCMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountLanguageRowSwitchesTheLanguageAndRestarts() {
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        screen.findViewById(R.id.lang_linear).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("ar", LikeCardUtilities.prefs.getString("langName", ""));
        assertEquals(screen.getPackageManager().getLaunchIntentForPackage(screen.getPackageName()).getComponent(),
                shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void accountScreenShowsTheUserLevelAndPointsAndLogsOut() throws Exception {
        AccountTest.signIn("demo@example.com", "secret1");
        // The grid loads the server's settings (loyalty, balance history, VIP page) as the app starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        LaunchApp.settle(2000);
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        LaunchApp.settle(3000);
        assertEquals("Demo", ((TextView) screen.findViewById(R.id.username)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_trans_btn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vip_linear).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.charge_linear).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.version)).getText().toString().endsWith(" 1.0"));
        assertEquals(View.GONE, screen.findViewById(R.id.login_linear).getVisibility());
        // The points are the user's wallet in the start part's stand-in data (start.json).
        assertEquals("1,200", ((TextView) screen.findViewById(R.id.lay_points)).getText().toString());
        screen.findViewById(R.id.logout_linear).performClick();
        confirm();
        assertNull(LikeCardUtilities.getCurrentUser());
        AccountActivity guest = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals(View.VISIBLE, guest.findViewById(R.id.login_linear).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.logout_linear).getVisibility());
    }

    @Test
    public void backLeavesTheOlderAccountScreen() {
        LCMyAccountActivity screen = Robolectric.buildActivity(LCMyAccountActivity.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theHelpRowOpensTheHelpHubWithTicketsAndTutorials() throws Exception {
        AccountTest.signIn("demo@example.com", "secret1");
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        screen.findViewById(R.id.help_linear).performClick();
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
        SupportActivity hub = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        hub.findViewById(R.id.tickets_btn).performClick();
        assertEquals(TicketsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.tutorial_btn).performClick();
        assertEquals(TutorialsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileChangesReachTheServer() throws Exception {
        AccountTest.signIn("demo@example.com", "secret1");
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        LaunchApp.settle(2000);
        type(screen, R.id.nickname, "demo_new");
        type(screen, R.id.full_name, "Demo Person");
        type(screen, R.id.password, "secret12");
        screen.findViewById(R.id.update).performClick();
        LaunchApp.settle(3000);
        JSONObject u = serverUser("demo@example.com");
        assertEquals("demo_new", u.getString("userName"));
        assertEquals("Person", u.getString("userLastName"));
        assertEquals("secret12", u.getString("password"));
    }

    @Test
    public void settingsKeepTheAdsChoice() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox ads = screen.findViewById(R.id.enable_ads);
        assertTrue(ads.isChecked());
        ads.setChecked(false);
        screen.findViewById(R.id.save).performClick();
        assertFalse(LikeCardUtilities.prefs.getBoolean("enableAds", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void referralsLogListsTheInvitedFriends() throws Exception {
        AccountTest.signIn("demo@example.com", "secret1");
        ReferralsActivity screen = Robolectric.buildActivity(ReferralsActivity.class).setup().get();
        LaunchApp.settle(1000);
        ((RecyclerView) screen.findViewById(R.id.list_tabs)).getChildAt(1).performClick();
        LaunchApp.settle(3000);
        assertEquals(2, screen.logList.getAdapter().getCount());
    }

    // Rules and error paths the jobs rest on.

    @Test
    public void anEmailAlreadyRegisteredIsRefused() throws Exception {
        register("demo@example.com", "0512345679");
        assertEquals(2, StandInServer.data("account").getJSONArray("users").length());
        assertTrue(shownMessage().contains("already registered"));
    }

    @Test
    public void aWrongCodeIsRefusedAndResendOrANewNumberSendsANewOne() throws Exception {
        register("sara@example.com", "0512345678");
        ActivateActivity screen = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        type(screen, R.id.confirmText, "0000");
        screen.findViewById(R.id.confirm).performClick();
        LaunchApp.settle(2000);
        assertFalse(serverUser("sara@example.com").getBoolean("activated"));
        assertEquals("Wrong activation code", shownMessage());
        serverUser("sara@example.com").put("activationCode", "0000");
        screen.findViewById(R.id.resend).performClick();
        LaunchApp.settle(2000);
        assertNotEquals("0000", serverUser("sara@example.com").getString("activationCode"));
        screen.findViewById(R.id.change).performClick();
        LaunchApp.settle(2000);
        Dialog numberDialog = ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.findViewById(R.id.mobile)).setText("0598765432");
        numberDialog.findViewById(R.id.save).performClick();
        confirm();
        assertEquals("598765432", serverUser("sara@example.com").getString("userMobile"));
    }

    @Test
    public void aNewNumberIsKeptWithItsCountryCodeOnce() throws Exception {
        register("sara@example.com", "0512345678");
        String kept = LikeCardUtilities.prefs.getString("phoneNumber", "");
        ActivateActivity screen = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        screen.findViewById(R.id.change).performClick();
        LaunchApp.settle(2000);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.mobile)).setText("0598765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        confirm();
        assertEquals(kept.replace("512345678", "598765432"), LikeCardUtilities.prefs.getString("phoneNumber", ""));
    }

    @Test
    public void aKeptStoreSkipsTheChoiceAndReopensAPendingActivation() {
        LikeCardUtilities.prefs.edit().putString("langName", "en").putString("storeInfo", "{\"id\":\"2\",\"countryName\":\"Jordan\"}")
                .putString("activateCase", "1").commit();
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Started last, activation lies on top of the store.
        assertEquals(ActivateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LCMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileRefusalsLeaveTheAccountUnchanged() throws Exception {
        AccountTest.signIn("demo@example.com", "secret1");
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        LaunchApp.settle(2000);
        type(screen, R.id.password, "secretonly");
        screen.findViewById(R.id.update).performClick();
        type(screen, R.id.password, "secret12");
        type(screen, R.id.nickname, "new_user");
        screen.findViewById(R.id.update).performClick();
        LaunchApp.settle(3000);
        JSONObject u = serverUser("demo@example.com");
        assertEquals("demo_user", u.getString("userName"));
        assertEquals("secret1", u.getString("password"));
    }
}
