package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.adapters.TasksAdapter;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.utils.AppHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.StandInServer;

/** H6: the competitions: home, details and join, tasks and a task's file, account, awards; H5 from there. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {

    @Before
    public void signIn() throws Exception {
        new ContactUsTest().signIn();
    }

    static JSONObject cx() throws Exception {
        return StandInServer.data("support").getJSONObject("cx");
    }

    @Test
    public void homeListsThePlayerAndTheCategories() throws Exception {
        CXMainActivity main = ContactUsTest.open(CXMainActivity.class, ContactUsTest.intent(CXMainActivity.class));
        RecyclerView list = main.findViewById(R.id.categories_list);
        // the player row, my competitions, and the two categories
        assertEquals(4, list.getAdapter().getItemCount());
        main.findViewById(R.id.chat_icon).performClick();
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("challengex", chat.getStringExtra("department"));
    }

    @Test
    public void joiningAddsThePlayer() throws Exception {
        CXCompetitionDetailsActivity details = ContactUsTest.open(CXCompetitionDetailsActivity.class,
                ContactUsTest.intent(CXCompetitionDetailsActivity.class).putExtra("id", "12"));
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.buttons_linear)).getChildCount());
        details.joinCompetition(details, "12");
        LaunchApp.settle(2000);
        assertTrue(cx().getJSONArray("competitions").getJSONObject(1).getJSONArray("competitors").toString().contains("\"1\""));
    }

    @Test
    public void theJoinLinkJoinsItsOwnScreensCompetitionWhenAnotherIsOpen() throws Exception {
        CXCompetitionDetailsActivity first = ContactUsTest.open(CXCompetitionDetailsActivity.class,
                ContactUsTest.intent(CXCompetitionDetailsActivity.class).putExtra("id", "12"));
        ContactUsTest.open(CXCompetitionDetailsActivity.class, ContactUsTest.intent(CXCompetitionDetailsActivity.class).putExtra("id", "11"));
        WebView web = first.findViewById(R.id.webview);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "likecard://joinCompetition");
        LaunchApp.settle(2000);
        assertTrue(cx().getJSONArray("competitions").getJSONObject(1).getJSONArray("competitors").toString().contains("\"1\""));
    }

    @Test
    public void aTaskFileMakesAPendingRequestOnlyInAJoinedCompetition() throws Exception {
        CXCompetitionTasksActivity tasks = ContactUsTest.open(CXCompetitionTasksActivity.class,
                ContactUsTest.intent(CXCompetitionTasksActivity.class).putExtra("id", "11").putExtra("user_id", "").putExtra("page_case", "default"));
        assertEquals(2, ((RecyclerView) tasks.findViewById(R.id.tasks_list)).getAdapter().getItemCount());
        tasks.submitTaskRequest("112", "/uploads/level.jpg", "level.jpg", "2026-12-16");
        LaunchApp.settle(2000);
        tasks.submitTaskRequest("121", "/uploads/round.mp4", "round.mp4", "2026-12-16");
        LaunchApp.settle(2000);
        JSONArray requests = cx().getJSONArray("requests");
        assertEquals(2, requests.length());
        assertEquals("112", requests.getJSONObject(1).getString("taskId"));
        assertEquals("Pending", requests.getJSONObject(1).getString("state"));
    }

    @Test
    public void aTaskPhotoTakenWithTheCameraIsSubmitted() throws Exception {
        CXCompetitionTasksActivity tasks = ContactUsTest.open(CXCompetitionTasksActivity.class,
                ContactUsTest.intent(CXCompetitionTasksActivity.class).putExtra("id", "11").putExtra("user_id", "").putExtra("page_case", "default"));
        ((RecyclerView) tasks.findViewById(R.id.tasks_list)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.upload).performClick();
        Shadows.shadowOf(TasksAdapter.dialog).clickOnItem(1);
        ContactUsTest.takePhoto(tasks);
        JSONArray requests = cx().getJSONArray("requests");
        assertEquals("112", requests.getJSONObject(requests.length() - 1).getString("taskId"));
    }

    @Test
    public void theAccountTakesANameCountryAndAvatar() throws Exception {
        CXUpdateInfoActivity info = ContactUsTest.open(CXUpdateInfoActivity.class, ContactUsTest.intent(CXUpdateInfoActivity.class));
        assertEquals("DemoPlayer", ((TextView) info.findViewById(R.id.name)).getText().toString());
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.avatars_list)).getAdapter().getItemCount());
        CXUpdateInfoActivity.showAvatarImage(info, "/uploads/avatar2.png");
        ((TextView) info.findViewById(R.id.name)).setText("Demo Champion");
        info.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LaunchApp.settle(2000);
        JSONObject account = cx().getJSONObject("accounts").getJSONObject("1");
        assertEquals("Demo Champion", account.getString("userName"));
        assertEquals("/uploads/avatar2.png", account.getString("photoUrl"));
    }

    @Test
    public void aPhotoTakenForTheAvatarReachesTheScreen() throws Exception {
        CXUpdateInfoActivity info = ContactUsTest.open(CXUpdateInfoActivity.class, ContactUsTest.intent(CXUpdateInfoActivity.class));
        info.findViewById(R.id.add_image).performClick();
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ContactUsTest.takePhoto(info);
        // the screen read the photo and wrote its smaller copy to upload
        assertTrue(new File(info.getCacheDir(), "1.jpg").exists());
    }

    @Test
    public void anAwardOpensItsDetails() throws Exception {
        CXAwardsActivity awards = ContactUsTest.open(CXAwardsActivity.class, ContactUsTest.intent(CXAwardsActivity.class).putExtra("id", "1"));
        assertEquals(1, ((ListView) awards.findViewById(R.id.awards_list)).getAdapter().getCount());
        Intent details = Shadows.shadowOf(awards).getNextStartedActivity();
        CXAwardDetailsActivity shown = ContactUsTest.open(CXAwardDetailsActivity.class, details);
        assertEquals("Autumn cup winner", ((TextView) shown.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aGuestHasNoCompetitionAccount() throws Exception {
        LikeCardUtilities.prefs.edit().clear().commit();
        CXMainActivity main = ContactUsTest.open(CXMainActivity.class, ContactUsTest.intent(CXMainActivity.class));
        // the player row and the two categories, no "my competitions"
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.categories_list)).getAdapter().getItemCount());
        assertFalse(AppHelper.getUser() != null);
    }
}
