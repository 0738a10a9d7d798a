package com.lorveza.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.like.likecard.LaunchApp;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Theme.Theme;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** L16: the NPS question on leaving; L8: a scanned QR code goes to the bot. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotExitFormsTest {

    @Before
    public void configure() {
        new ChatBotTest().configure();
    }

    @After
    public void restore() {
        Theme.getInstance().getThemeModel().setNpsScore(false, false);
    }

    @Test
    public void npsScoreOnLeaving() throws Exception {
        Theme.getInstance().getThemeModel().setNpsScore(false, true);
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "thanks");
        chat.getOnBackPressedDispatcher().onBackPressed();
        LaunchApp.settle(2000);
        View form = chat.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView questions = form.findViewById(R.id.ratingNumberRecyclerView);
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 1000);
        ViewGroup scores = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemRatingNumberLayout);
        scores.getChildAt(8).performClick();
        form.findViewById(R.id.ratingNumberSubmitBtn).performClick();
        LaunchApp.settle(1500);
        JSONObject answer = StandInServer.data("bot").getJSONArray("npsAnswers").getJSONObject(0);
        assertTrue(answer.toString(), answer.toString().contains("9"));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void scannedCodeIsSent() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "scan code");
        Text_Chat_Data choices = ChatBotJobsTest.last(chat, "CHOICES");
        assertEquals("CHOICE_ACTION:QR_CODE", choices.getChoices().get(0).getPayload());
        chat.OnChoiceClick(null, 0, choices.getChoices());
        LaunchApp.settle(500);
        Fragment scanner = chat.getSupportFragmentManager().getFragments().get(0);
        ((QRFragment) scanner).onDecoded(new Result("1002", null, null, BarcodeFormat.QR_CODE));
        LaunchApp.settle(1500);
        assertEquals("1002", ChatBotTest.texts(chat, "USER_TEXT").get(1));
    }
}
