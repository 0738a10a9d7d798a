package com.lorveza.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.Keys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** L1: chat with the bot by text, against the stand-in bot. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    @Before
    public void configure() {
        StandInServer.start();
        StandInServer.reset();
        // As the app's start (DispatchRunnable case 8) configures the bot.
        Keys.LORVEZA_BASE_URL = StandInServer.url();
        Keys.VOICE_BASE_URL = StandInServer.url();
        Keys.MessagingServiceUrl = "/api/MobileAPI/MessageHandler";
        Keys.VoiceServiceUrl = "/translate/texttospeech";
        Keys.MediaUploadUrl = StandInServer.url() + "/WebBotConversation/UploadHomeReport";
        Keys.LOGGING_URL = "/api/MobileAPI/MobileLogging";
        new Options(ApplicationProvider.getApplicationContext()).setRecipientId("YOUR_LORVEZA_RECIPIENT_ID", "YOUR_LORVEZA_SECONDARY_ID", Options.languages.english);
        ChatBotMainActivity.clearChatHistory();
    }

    static List<String> texts(ChatBotMainActivity activity, String layout) {
        List<String> out = new ArrayList<>();
        for (Text_Chat_Data row : activity.adapter.chat_list) if (row.getLayout().equals(layout)) out.add(row.getText());
        return out;
    }

    static void send(ChatBotMainActivity activity, String text) throws Exception {
        EditText input = activity.findViewById(R.id.Chat_box_edittext);
        input.setText(text);
        activity.findViewById(R.id.chatbox_send_button).performClick();
        LaunchApp.settle(1500);
    }

    @Test
    public void chatByText() throws Exception {
        ChatBotMainActivity activity = Robolectric.buildActivity(ChatBotMainActivity.class).setup().get();
        LaunchApp.settle(2000);
        List<String> bot = texts(activity, "BOT_TEXT");
        assertTrue(String.valueOf(bot), bot.get(0).startsWith("Hello! I am the LikeCard assistant"));
        send(activity, "where is my order?");
        send(activity, "1001");
        bot = texts(activity, "BOT_TEXT");
        assertEquals("Order 1001: iTunes 25 USD is delivered.", bot.get(bot.size() - 1));
        assertEquals(List.of("where is my order?", "1001"), texts(activity, "USER_TEXT"));
    }
}
