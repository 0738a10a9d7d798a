package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.superapp.models.AppItem;
import com.like.likecard.utils.AppHelper;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Models.Text_Chat_Data;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import standin.StandInServer;

/** H1: contact-us tickets of the signed-in user: list, new ticket, replies; H5: live chat with support. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        LikeCardUtilities.prefs.edit().putString("email", "demo@example.com").putString("password", "secret1")
                .putString("storeInfo", "{\"id\":\"1\",\"countryName\":\"Saudi Arabia\"}")
                .putString("user", new JSONObject().put("userId", "1").put("userFirstName", "Demo").put("userlastName", "User").toString())
                .commit();
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        LaunchApp.settle(1500);
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    @Test
    public void listsTicketsAndFilesANewOne() throws Exception {
        LCContactUsMainActivity main = open(LCContactUsMainActivity.class, intent(LCContactUsMainActivity.class));
        ListView list = main.findViewById(R.id.messages_list);
        assertEquals(2, list.getAdapter().getCount());

        main.findViewById(R.id.add).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        LCContactUsAddActivity add = open(LCContactUsAddActivity.class, next);
        assertEquals(3, add.contactUsTypes.size());
        add.selectedType = add.contactUsTypes.get(2);
        add.messageInput.setText("  More stores please  ");
        add.sendButton.performClick();
        LaunchApp.settle(2000);

        JSONArray tickets = StandInServer.data("support").getJSONArray("tickets");
        JSONObject created = tickets.getJSONObject(tickets.length() - 1);
        assertEquals("More stores please", created.getString("complaint_text"));
        assertEquals("3", created.getString("typeId"));
        assertEquals(3, ((ListView) open(LCContactUsMainActivity.class, intent(LCContactUsMainActivity.class))
                .findViewById(R.id.messages_list)).getAdapter().getCount());
    }

    /**
     * Plays the camera: writes a photo to the file the screen reads back, checks that the output uri the
     * screen handed the camera is the app's provider uri of that file, then returns to the screen.
     */
    static void takePhoto(Activity screen) throws Exception {
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Android 7+ stops an app that hands a file:// uri to another app; the camera gets the app's provider uri.
        assertEquals("content", output.getScheme());
        File photo = new File(AppHelper.capturedFileUri.getPath());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (Cursor file = screen.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(photo.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        LaunchApp.settle(2000);
    }

    @Test
    public void aPhotoTakenForANewTicketIsUploaded() throws Exception {
        LCContactUsAddActivity add = open(LCContactUsAddActivity.class, intent(LCContactUsAddActivity.class));
        add.findViewById(R.id.attach).performClick();
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        takePhoto(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.attached_file).getVisibility());
        assertEquals(1, StandInServer.data("support").getJSONObject("uploads").length());
    }

    @Test
    public void aReplyIsAddedToAnOpenTicket() throws Exception {
        LCContactUsRepliesActivity replies = open(LCContactUsRepliesActivity.class,
                intent(LCContactUsRepliesActivity.class).putExtra("message_id", "1"));
        assertEquals("My card code does not work", ((TextView) replies.findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, replies.findViewById(R.id.input).getVisibility());
        replies.messageInput.setText("Still not working");
        replies.sendButton.performClick();
        LaunchApp.settle(3000);
        RecyclerView list = replies.findViewById(R.id.replies_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("", replies.messageInput.getText().toString());
    }

    @Test
    public void aClosedTicketTakesNoReply() throws Exception {
        LCContactUsRepliesActivity replies = open(LCContactUsRepliesActivity.class,
                intent(LCContactUsRepliesActivity.class).putExtra("message_id", "2"));
        assertEquals(View.GONE, replies.findViewById(R.id.input).getVisibility());
        assertEquals(replies.getString(R.string.closed), ((TextView) replies.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void anotherUsersTicketIsNotShown() throws Exception {
        LikeCardUtilities.prefs.edit().putString("password", "wrong").commit();
        LCContactUsMainActivity main = open(LCContactUsMainActivity.class, intent(LCContactUsMainActivity.class));
        assertEquals(0, ((ListView) main.findViewById(R.id.messages_list)).getAdapter().getCount());
        assertTrue(StandInServer.data("support").getJSONArray("tickets").length() == 2);
    }

    @Test
    public void supportButtonOpensTheChatWithTheBot() throws Exception {
        CatalogueTest.signIn();
        // The grid opens the coupons app with its app item (chat enabled, its bot department).
        LikeActivity.currentApp = new AppItem("4", "Coupons", "", "likecard://karaz", "coupons", "coupons", true);
        HomeActivity coupons = open(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://karaz")));
        coupons.findViewById(R.id.btn_support).performClick();
        ChatBotMainActivity chat = open(ChatBotMainActivity.class, Shadows.shadowOf(coupons).getNextStartedActivity());
        ((EditText) chat.findViewById(R.id.Chat_box_edittext)).setText("where is my order?");
        chat.findViewById(R.id.chatbox_send_button).performClick();
        LaunchApp.settle(1500);
        String reply = "";
        for (Text_Chat_Data row : chat.adapter.chat_list) if (row.getLayout().equals("BOT_TEXT")) reply = row.getText();
        assertEquals("Please send me your order number.", reply);
        JSONObject conversations = StandInServer.data("bot").getJSONObject("conversations");
        assertEquals("1", conversations.getJSONObject(conversations.keys().next()).getJSONObject("profile").getString("userId"));
    }
}
