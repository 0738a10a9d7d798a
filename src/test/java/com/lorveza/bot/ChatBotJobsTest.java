package com.lorveza.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.LaunchApp;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.PrechatActivity;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/** The bot's jobs past plain text: pre-chat form, cards and choices, agent hand-over, transcript, lost server. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotJobsTest {

    private final ChatBotTest base = new ChatBotTest();

    @Before
    public void configure() {
        base.configure();
        ThemeModel.HumanAgent agent = Theme.getInstance().getThemeModel().getSettings().humanAgent;
        agent.type = ThemeModel.AgentType.IN_CHATBOT;
        agent.isStarted = false;
        agent.closeUrl = StandInServer.url() + "/api/LiveChat/v1.0/CloseConversation/";
    }

    static ChatBotMainActivity open() throws Exception {
        ChatBotMainActivity activity = Robolectric.buildActivity(ChatBotMainActivity.class).setup().get();
        LaunchApp.settle(2000);
        return activity;
    }

    static Text_Chat_Data last(ChatBotMainActivity activity, String layout) {
        Text_Chat_Data found = null;
        for (Text_Chat_Data row : activity.adapter.chat_list) if (row.getLayout().equals(layout)) found = row;
        return found;
    }

    static JSONObject conversation() throws Exception {
        JSONObject all = StandInServer.data("bot").getJSONObject("conversations");
        return all.getJSONObject(all.keys().next());
    }

    static void type(RecyclerView fields, int position, String text) {
        EditText input = fields.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.inputEditText);
        input.requestFocus();
        input.setText(text);
    }

    @Test
    public void preChatFormThenChat() throws Exception {
        PrechatActivity form = Robolectric.buildActivity(PrechatActivity.class).setup().get();
        LaunchApp.settle(2000);
        RecyclerView fields = form.findViewById(R.id.preChatFormRecyclerView);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 2000);
        assertEquals(3, fields.getAdapter().getItemCount());
        type(fields, 0, "Ali");
        type(fields, 1, "not-an-email");
        form.findViewById(R.id.startChatButton).performClick();
        assertFalse(form.isFinishing());
        type(fields, 1, "ali@example.com");
        form.findViewById(R.id.startChatButton).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ChatBotMainActivity.class.getName(), next.getComponent().getClassName());
        ChatBotMainActivity chat = open();
        assertTrue(last(chat, "BOT_TEXT").getText(), last(chat, "BOT_TEXT").getText().startsWith("Hi Ali,"));
        assertEquals("ali@example.com", conversation().getJSONObject("profile").getString("email"));
    }

    @Test
    public void preChatFormSendsTheOptionalPhone() throws Exception {
        PrechatActivity form = Robolectric.buildActivity(PrechatActivity.class).setup().get();
        LaunchApp.settle(2000);
        RecyclerView fields = form.findViewById(R.id.preChatFormRecyclerView);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 2000);
        type(fields, 0, "Ali");
        type(fields, 1, "ali@example.com");
        type(fields, 2, "500000001");
        form.findViewById(R.id.startChatButton).performClick();
        open();
        assertEquals("500000001", conversation().getJSONObject("profile").optString("phone"));
    }

    @Test
    public void choicesAndCards() throws Exception {
        ChatBotMainActivity chat = open();
        Text_Chat_Data choices = last(chat, "CHOICES");
        assertEquals("Gift cards", choices.getChoices().get(2).getText());
        chat.OnChoiceClick(null, 2, choices.getChoices());
        LaunchApp.settle(1500);
        List<Cards_Data> cards = last(chat, "BOT_CARDS").getCards();
        assertEquals("iTunes", cards.get(0).getTitle());
        chat.onClick(cards.get(0).getButtons_list().get(0), cards.get(0).getTitle());
        LaunchApp.settle(1500);
        assertEquals("Cards come in 10, 25, 50 and 100 USD.", last(chat, "BOT_TEXT").getText());
        ChatBotTest.send(chat, "blah blah");
        assertTrue(last(chat, "BOT_TEXT").getText().startsWith("Sorry, I did not understand"));
    }

    @Test
    public void handOverToAgentAndClose() throws Exception {
        ChatBotMainActivity chat = open();
        ChatBotTest.send(chat, "I want to talk to an agent");
        LaunchApp.settle(1000);
        assertTrue(Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted);
        assertTrue(conversation().getBoolean("agent"));
        assertNotNull(last(chat, "BOT_TEXT"));
        assertTrue(ChatBotTest.texts(chat, "BOT_TEXT").contains(conversation().has("agentId") ? (conversation().getString("agentId").equals("7") ? "Sara" : "Omar") : ""));
        chat.getOnBackPressedDispatcher().onBackPressed();
        LaunchApp.settle(1500);
        assertFalse(conversation().getBoolean("agent"));
        assertFalse(Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted);
    }

    @Test
    public void emailTheTranscript() throws Exception {
        ChatBotMainActivity chat = open();
        ChatBotTest.send(chat, "where is my order");
        chat.findViewById(R.id.chatbox_more).performClick();
        chat.findViewById(R.id.more_layout_transcript_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_send_Text)).setText("Ali");
        ((EditText) dialog.findViewById(R.id.dialog_send_Text2)).setText("ali@example.com");
        dialog.findViewById(R.id.dialog_natural_button).performClick();
        LaunchApp.settle(1500);
        JSONObject mail = StandInServer.data("bot").getJSONArray("outbox").getJSONObject(0);
        assertEquals("ali@example.com", mail.getString("to"));
        assertTrue(mail.getString("body"), mail.getString("body").contains("User: where is my order"));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void serverUnreachableShowsRetry() throws Exception {
        Keys.LORVEZA_BASE_URL = "http://127.0.0.1:9";
        ChatBotMainActivity chat = open();
        LaunchApp.settle(2000);
        assertFalse(chat.isConnectedToInternet);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(chat.adapter.chat_list.isEmpty());
    }
}
