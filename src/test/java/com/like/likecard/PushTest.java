package com.like.likecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.notification.PushMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** H4: a push opens the screen its action names; H3: the last notifications and the inbox; H2: the help hub; S5: web pages. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    Context app;

    @Before
    public void signIn() throws Exception {
        new ContactUsTest().signIn();
        app = ApplicationProvider.getApplicationContext();
    }

    Intent postedIntent() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        return Shadows.shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void anFcmComplaintPushOpensTheTicket() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Ticket answered");
        data.put("body", "Support replied to your ticket");
        data.put("type", "complaint");
        data.put("value", "1");
        service.onMessageReceived(new RemoteMessage.Builder("customer").setData(data).build());
        Intent opened = postedIntent();
        assertEquals(LCContactUsRepliesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("message_id"));
    }

    @Test
    public void anFcmPushWithoutTextShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("type", "contactus");
        service.onMessageReceived(new RemoteMessage.Builder("customer").setData(data).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void anHmsPushOpensTheCompetition() throws Exception {
        MyHMSMessagingService service = Robolectric.buildService(MyHMSMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("pushbody", new JSONObject().put("title", "New competition").put("description", "Join now")
                .put("params", new JSONObject().put("type", "CxCompetition").put("value", "11").toString()).toString());
        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage(data));
        Intent opened = postedIntent();
        assertEquals(CXCompetitionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("id"));
    }

    @Test
    public void aPushwooshTapOpensContactUsAndLandsInTheInbox() throws Exception {
        Bundle message = new Bundle();
        message.putString("header", "Contact us");
        message.putString("title", "We answered you");
        message.putString("u", new JSONObject().put("type", "contactus").toString());
        new MyPushwooshMessagingService().handleNotificationTap(new PushMessage(message));
        Intent opened = Shadows.shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(LCContactUsMainActivity.class.getName(), opened.getComponent().getClassName());

        Notification shown = new MyPushwooshNotificationFactory().onGenerateNotification(new PushMessage(message));
        assertEquals("Contact us", shown.extras.getString(Notification.EXTRA_TITLE));

        LCMyInboxActivity inbox = ContactUsTest.open(LCMyInboxActivity.class, ContactUsTest.intent(LCMyInboxActivity.class));
        assertEquals(1, ((ListView) inbox.findViewById(R.id.inbox_list)).getAdapter().getCount());
    }

    @Test
    public void notificationsListTheCustomersOnesAndOpenThePushedOne() throws Exception {
        LCNotificationsActivity notifications = ContactUsTest.open(LCNotificationsActivity.class,
                ContactUsTest.intent(LCNotificationsActivity.class).putExtra("notify_id", "1"));
        assertEquals(2, ((ListView) notifications.findViewById(R.id.notifications_list)).getAdapter().getCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void helpOpensTicketsForAUserAndSignInForAGuest() throws Exception {
        LCHelpActivity help = ContactUsTest.open(LCHelpActivity.class, ContactUsTest.intent(LCHelpActivity.class));
        help.findViewById(R.id.contact_us_main).performClick();
        assertEquals(LCContactUsMainActivity.class.getName(), Shadows.shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        com.like.likecard.common.utilities.LikeCardUtilities.prefs.edit().remove("user").commit();
        help.findViewById(R.id.contact_us_main).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertNull(Shadows.shadowOf(help).getNextStartedActivity());
    }

    @Test
    public void aWebPageScreenLoadsTheLinkItIsGiven() throws Exception {
        String link = "https://pages.example/vip";
        com.like.likecard.likecard.activities.WebViewActivity web = ContactUsTest.open(com.like.likecard.likecard.activities.WebViewActivity.class,
                ContactUsTest.intent(com.like.likecard.likecard.activities.WebViewActivity.class).putExtra("url", link));
        assertEquals(link, Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
