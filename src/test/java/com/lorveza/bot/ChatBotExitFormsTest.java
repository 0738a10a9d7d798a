package com.lorveza.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.like.likecard.LaunchApp;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Adapters.RatingAdapter;
import com.lorveza.bot.Fragments.SurveyFragment;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.ViewHolders.InputSurveyViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.NumberViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.RadioViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.SubmetViewHolder;
import com.lorveza.bot.ViewHolders.StarsSurveyViewHolder;
import com.lorveza.bot.Views.HeaderView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;

/** L16: the NPS question on leaving; L8, L9: a scanned QR code or ID goes to the bot; L14: the help page; L13: a picked date. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotExitFormsTest {

    @Before
    public void configure() {
        new ChatBotTest().configure();
    }

    @After
    public void restore() {
        Theme.getInstance().getThemeModel().setNpsScore(false, false);
        Theme.getInstance().getThemeModel().setAddHelpPage(false);
        Theme.getInstance().getThemeModel().setEnableLogging(false);
        Theme.getInstance().getThemeModel().getIcons().setRightSideIcons(ThemeModel.IconType.Close);
        Keys.HelpPageServiceUrl = "";
        Theme.getInstance().getThemeModel().getColors().getHelpList().clear();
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
    public void surveyLeftBeforeItLoads() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        // The agent's survey opens and the user goes back before the server's answer arrives.
        chat.handleSurveyOnAgent(true);
        chat.getSupportFragmentManager().executePendingTransactions();
        chat.getOnBackPressedDispatcher().onBackPressed();
        chat.getSupportFragmentManager().executePendingTransactions();
        LaunchApp.settle(1500);
        assertFalse(chat.isFinishing());
    }

    @Test
    public void surveyIsRebuiltWhenTheChatIsRecreated() throws Exception {
        ActivityController<ChatBotMainActivity> controller = Robolectric.buildActivity(ChatBotMainActivity.class).setup();
        LaunchApp.settle(2000);
        controller.get().handleSurveyOnAgent(true);
        controller.get().getSupportFragmentManager().executePendingTransactions();
        LaunchApp.settle(1500);
        // The screen turns: the framework recreates the chat and the survey on it.
        controller.recreate();
        LaunchApp.settle(1500);
        RecyclerView questions = controller.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.survey_RecyclerView);
        assertEquals(2, questions.getAdapter().getItemCount());
    }

    @Test
    public void surveyOfBotAndAgentShowsTheTranscriptPopupOnce() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        SurveyFragment survey = new SurveyFragment(true, true, true, true, chat);
        chat.getSupportFragmentManager().beginTransaction().add(R.id.viewsContainer, survey).commitNow();
        LaunchApp.settle(1500);
        RecyclerView questions = survey.requireView().findViewById(R.id.survey_RecyclerView);
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 1000);
        ((StarsSurveyViewHolder) questions.findViewHolderForAdapterPosition(0)).ratingBar.setRating(4);
        ((InputSurveyViewHolder) questions.findViewHolderForAdapterPosition(1)).input.setText("Faster");
        int dialogs = ShadowDialog.getShownDialogs().size();
        survey.requireView().findViewById(R.id.surveySubmitBtn).performClick();
        LaunchApp.settle(1500);
        assertEquals(2, StandInServer.data("bot").getJSONArray("surveyAnswers").length());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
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

    @Test
    public void scannedIdIsSent() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "verify my id");
        Text_Chat_Data choices = ChatBotJobsTest.last(chat, "CHOICES");
        assertEquals("CHOICE_ACTION:CPR_FRONT", choices.getChoices().get(0).getPayload());
        chat.OnChoiceClick(null, 0, choices.getChoices());
        assertEquals(Manifest.permission.CAMERA, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        // No scanning SDK is in the build: the answer of a scanning app (result 29, "IdResult") comes back.
        chat.onActivityResult(29, Activity.RESULT_OK, new Intent().putExtra("IdResult",
                "{\"FirstName\":\"Sara\",\"LastName\":\"Ali\",\"DocumentNumber\":\"784123\",\"DateOfExpiry\":\"2030-01-31\"}"));
        LaunchApp.settle(1500);
        List<String> bot = ChatBotTest.texts(chat, "BOT_TEXT");
        assertEquals("Thank you Sara, your ID 784123 is verified.", bot.get(bot.size() - 1));
    }

    @Test
    public void helpPageShowsTheBotsHelp() throws Exception {
        // A host that offers the help page (the app's start sets neither): the Info icon and the page's address.
        Theme.getInstance().getThemeModel().setAddHelpPage(true);
        Theme.getInstance().getThemeModel().getIcons().setRightSideIcons(ThemeModel.IconType.Close, ThemeModel.IconType.Info);
        Keys.HelpPageServiceUrl = "/api/HelpPage/GetHelpPage";
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ViewGroup icons = chat.findViewById(R.id.toolbarEndContainer);
        icons.getChildAt(icons.getChildCount() - 1).performClick();
        LaunchApp.settle(1500);
        RecyclerView help = chat.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.helpPageRecyclerView);
        help.measure(0, 0);
        help.layout(0, 0, 1000, 2000);
        assertEquals(3, help.getAdapter().getItemCount());
        assertEquals("How can I help?", ((TextView) help.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.helpPageTitle)).getText().toString());
        assertEquals("Your orders", ((TextView) help.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.helpPageCategory)).getText().toString());
    }

    @Test
    public void pickedDateIsSent() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "book an appointment");
        Text_Chat_Data choices = ChatBotJobsTest.last(chat, "CHOICES");
        assertEquals("CHOICE_ACTION:CALENDAR_TEXT", choices.getChoices().get(0).getPayload());
        chat.OnChoiceClick(null, 0, choices.getChoices());
        LaunchApp.settle(500);
        View picker = chat.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView days = picker.findViewById(R.id.datetime_recyclerview);
        days.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1000, 300);
        // The picker opens on today; the user taps it and sends.
        int today = ((LinearLayoutManager) days.getLayoutManager()).findFirstVisibleItemPosition();
        days.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.date_time_background).performClick();
        picker.findViewById(R.id.Datetime_send).performClick();
        LaunchApp.settle(1500);
        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date());
        List<String> user = ChatBotTest.texts(chat, "USER_TEXT");
        assertEquals(date, user.get(user.size() - 1));
        List<String> bot = ChatBotTest.texts(chat, "BOT_TEXT");
        assertEquals("Thank you, I received your " + date + " 00:00.", bot.get(bot.size() - 1));
        assertTrue(ChatBotJobsTest.conversation().getJSONArray("history").toString().contains("CHOICE_ACTION;Pick a date;" + date + " 00:00"));
    }

    @Test
    public void pickedDateAndTimeAreShown() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "book an appointment");
        Text_Chat_Data choices = ChatBotJobsTest.last(chat, "CHOICES");
        chat.OnChoiceClick(null, 0, choices.getChoices());
        LaunchApp.settle(500);
        View picker = chat.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView days = picker.findViewById(R.id.datetime_recyclerview);
        days.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1000, 300);
        // The user taps today, picks 09:30 as the start time and sends.
        int today = ((LinearLayoutManager) days.getLayoutManager()).findFirstVisibleItemPosition();
        days.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.date_time_background).performClick();
        picker.findViewById(R.id.Time_from).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        picker.findViewById(R.id.Datetime_send).performClick();
        LaunchApp.settle(1500);
        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date());
        List<String> user = ChatBotTest.texts(chat, "USER_TEXT");
        assertEquals(date + " 09:30", user.get(user.size() - 1));
        List<String> bot = ChatBotTest.texts(chat, "BOT_TEXT");
        assertEquals("Thank you, I received your " + date + " 09:30.", bot.get(bot.size() - 1));
    }

    @Test
    public void ratingIsSentWithTheAnsweredRadioRowOffScreen() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        RatingRequestModel form = new RatingRequestModel();
        for (int type : new int[]{2, 3, 3, 3, 3, 3, 3, 3, 3, 5}) {
            RatingRequestModel.QuestionsBean question = new RatingRequestModel.QuestionsBean();
            question.setId(form.getQuestions().size());
            question.setType(type);
            question.setQuestion("Question " + form.getQuestions().size());
            question.setOptions(List.of("Yes", "No"));
            form.getQuestions().add(question);
        }
        RatingAdapter adapter = new RatingAdapter(chat);
        adapter.setList(form);
        RecyclerView rows = new RecyclerView(chat);
        rows.setLayoutManager(new LinearLayoutManager(chat));
        rows.setAdapter(adapter);
        int width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        rows.measure(width, height);
        rows.layout(0, 0, 1000, 400);
        // The user answers "No", then scrolls down to the submit row.
        ((RadioViewHolder) rows.findViewHolderForAdapterPosition(0)).group.getChildAt(1).performClick();
        rows.scrollToPosition(9);
        rows.measure(width, height);
        rows.layout(0, 0, 1000, 400);
        assertNull(rows.findViewHolderForAdapterPosition(0));
        ((SubmetViewHolder) rows.findViewHolderForAdapterPosition(9)).submet.performClick();
        LaunchApp.settle(1500);
        JSONObject rating = StandInServer.data("bot").getJSONArray("ratings").getJSONObject(0);
        assertEquals(1, rating.getJSONArray("questions").getJSONObject(0).getInt("option"));
    }

    @Test
    public void numbersRatingIsSent() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        RatingRequestModel form = new RatingRequestModel();
        for (int type : new int[]{6, 5}) {
            RatingRequestModel.QuestionsBean question = new RatingRequestModel.QuestionsBean();
            question.setId(form.getQuestions().size());
            question.setType(type);
            question.setQuestion("Question " + form.getQuestions().size());
            form.getQuestions().add(question);
        }
        RatingAdapter adapter = new RatingAdapter(chat);
        adapter.setList(form);
        RecyclerView rows = new RecyclerView(chat);
        rows.setLayoutManager(new LinearLayoutManager(chat));
        rows.setAdapter(adapter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        // The user picks 7 on the numbers row and submits.
        ((NumberViewHolder) rows.findViewHolderForAdapterPosition(0)).ratingParent.getChildAt(6).performClick();
        ((SubmetViewHolder) rows.findViewHolderForAdapterPosition(1)).submet.performClick();
        LaunchApp.settle(1500);
        JSONObject rating = StandInServer.data("bot").getJSONArray("ratings").getJSONObject(0);
        assertEquals(7, rating.getJSONArray("questions").getJSONObject(0).getInt("rating"));
    }

    @Test
    public void npsFormOutlivesRotation() throws Exception {
        ActivityController<ChatBotMainActivity> screen = Robolectric.buildActivity(ChatBotMainActivity.class).setup();
        LaunchApp.settle(2000);
        screen.get().handleNpsOnEndAgent(true);
        LaunchApp.settle(1500);
        screen.recreate();
        LaunchApp.settle(1500);
        View form = screen.get().getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ratingNumberBack).getVisibility());
    }

    @Test
    public void npsFormLeftBeforeItLoads() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        Theme.getInstance().getThemeModel().setEnableLogging(true);
        // The agent's NPS form opens and the user goes back before the server's answer arrives.
        chat.handleNpsOnEndAgent(true);
        chat.getSupportFragmentManager().executePendingTransactions();
        chat.getOnBackPressedDispatcher().onBackPressed();
        chat.getSupportFragmentManager().executePendingTransactions();
        LaunchApp.settle(1500);
        assertFalse(StandInServer.data("bot").has("logs"));
    }

    @Test
    public void helpListOfThreeEntriesShowsTwoBubbles() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        Theme.getInstance().getThemeModel().getColors().addHelpList(Options.languages.english, List.of("Hello", "My orders", "My cards"), "Help", "#ffffff", true, false);
        LinearLayout header = new LinearLayout(chat);
        new HeaderView(header, chat).setContent("", "", (Object) null);
        ViewGroup bubbles = (ViewGroup) ((ViewGroup) header.getChildAt(header.getChildCount() - 1)).getChildAt(0);
        assertEquals(2, bubbles.getChildCount());
    }
}
