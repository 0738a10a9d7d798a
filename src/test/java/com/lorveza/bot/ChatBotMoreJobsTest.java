package com.lorveza.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.lorveza.bot.Activities.ChatBotCarActivity;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.Splashs.VoiceSettingsActivity;
import com.lorveza.bot.Fragments.VideoFragment;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** Spoken replies and mute, car mode, tester settings, location, photo upload, charts. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotMoreJobsTest {

    @Before
    public void configure() {
        new ChatBotTest().configure();
    }

    @After
    public void restore() {
        Theme.getInstance().getThemeModel().setEnableTTS(false);
        Keys.MUTE_TTS = false;
    }

    @Test
    public void repliesReadAloudUntilMuted() throws Exception {
        Theme.getInstance().getThemeModel().setEnableTTS(true);
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        JSONArray spoken = StandInServer.data("bot").getJSONArray("speech");
        assertTrue(spoken.getJSONObject(0).getString("text").startsWith("Hello! I am the LikeCard assistant"));
        Keys.MUTE_TTS = true;
        ChatBotTest.send(chat, "thanks");
        assertEquals(1, StandInServer.data("bot").getJSONArray("speech").length());
    }

    @Test
    public void carModeSpeaksTheBotsReplies() throws Exception {
        Theme.getInstance().getThemeModel().setEnableTTS(true);
        Robolectric.buildActivity(ChatBotCarActivity.class).setup();
        LaunchApp.settle(2500);
        assertTrue(StandInServer.data("bot").has("speech"));
        assertTrue(StandInServer.data("bot").getJSONArray("speech").getJSONObject(0).getString("text").startsWith("Hello!"));
    }

    @Test
    public void carModeSpeaksTheTextThatComesWithCards() throws Exception {
        Theme.getInstance().getThemeModel().setEnableTTS(true);
        ChatBotCarActivity car = Robolectric.buildActivity(ChatBotCarActivity.class).setup().get();
        LaunchApp.settle(2500);
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.List.of("gift cards")));
        car.onResults(results);
        LaunchApp.settle(2500);
        JSONArray spoken = StandInServer.data("bot").getJSONArray("speech");
        assertEquals("These are our most wanted cards:", spoken.getJSONObject(spoken.length() - 1).getString("text"));
    }

    @Test
    public void testerSettingsChangeTheBotAndOpenTheChat() throws Exception {
        VoiceSettingsActivity settings = Robolectric.buildActivity(VoiceSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.englishIdET)).setText("YOUR_LORVEZA_RECIPIENT_ID");
        settings.findViewById(R.id.saveBtn).performClick();
        settings.findViewById(R.id.englishConversationBtn).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatBotMainActivity.class.getName(), next.getComponent().getClassName());
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        // That bot id is the Arabic-speaking bot of the stand-in.
        assertTrue(ChatBotJobsTest.last(chat, "BOT_TEXT").getText().startsWith("أهلاً"));
    }

    @Test
    public void sharedLocationFindsTheNearestBranch() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "nearest branch");
        // The bot asks for the location; its "Share location" choice opens the map (location allowed).
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Text_Chat_Data share = null;
        for (Text_Chat_Data row : chat.adapter.chat_list) if (row.getLayout().equals("CHOICES") && !row.getChoices().isEmpty()) share = row;
        chat.OnChoiceClick(null, 0, share.getChoices());
        LaunchApp.settle(500);
        assertTrue(chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.lorveza.bot.Fragments.Map_Location));
        chat.asLocationFinished("21.55,39.16");
        LaunchApp.settle(1500);
        assertTrue(ChatBotJobsTest.last(chat, "BOT_TEXT").getText(), ChatBotJobsTest.last(chat, "BOT_TEXT").getText().startsWith("The nearest branch is Jeddah - Tahlia"));
    }

    @Test
    public void defaultMapStyleHidesLabelIcons() throws Exception {
        JSONArray style = new JSONArray(com.lorveza.bot.Maps.MapTools.getMapStyle());
        assertEquals("labels.icon", style.getJSONObject(1).getString("elementType"));
        assertEquals("off", style.getJSONObject(1).getJSONArray("stylers").getJSONObject(0).optString("visibility"));
    }

    @Test
    public void locationPermissionDialogNamesTheLocation() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        new com.lorveza.bot.Views.PermissionUIDialog(chat).showMessage(com.lorveza.bot.Views.PermissionUIDialog.PermissionType.FINE_LOCATION);
        android.widget.TextView title = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.permissionDialogTitle);
        assertEquals(Theme.getInstance().getThemeModel().getPermissionsMessages().getFineLocationPermissionTitleEn(), title.getText().toString());
    }

    @Test
    public void pickedFileIsUploadedAndSent() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        File file = new File(chat.getCacheDir(), "receipt.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("order 1001 receipt".getBytes());
        }
        ChatBotMainActivity.handlePickedFileResult(chat, new ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))));
        LaunchApp.settle(2500);
        Text_Chat_Data attachment = ChatBotJobsTest.last(chat, "ATTACHMENT");
        assertTrue(attachment.getLink(), attachment.getLink().startsWith(StandInServer.url() + "/bot/files/"));
        assertTrue(ChatBotJobsTest.last(chat, "BOT_TEXT").getText().startsWith("Thank you, I received your file"));
    }

    @Test
    public void brandedSplashPicksTheLanguageThenOpensTheChat() throws Exception {
        com.lorveza.bot.Activities.Splashs.Nathealth_SplashScreen splash =
                Robolectric.buildActivity(com.lorveza.bot.Activities.Splashs.Nathealth_SplashScreen.class).setup().get();
        splash.findViewById(R.id.startChatArabicTextView).performClick();
        LaunchApp.settle(500);
        assertEquals(com.lorveza.bot.Others.Options.languages.arabic,
                new com.lorveza.bot.Others.Options(splash).getConversationLanguage());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChatBotMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void brandedSplashLeftWithinTheDelayOpensNoChat() throws Exception {
        new com.lorveza.bot.Others.Options(ApplicationProvider.getApplicationContext()).firstRunDone();
        org.robolectric.android.controller.ActivityController<com.lorveza.bot.Activities.Splashs.Nathealth_SplashScreen> splash =
                Robolectric.buildActivity(com.lorveza.bot.Activities.Splashs.Nathealth_SplashScreen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3500));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void voiceScreenSendsWhatWasSaid() throws Exception {
        com.lorveza.bot.Activities.ChatBotVoiceExperience voice =
                Robolectric.buildActivity(com.lorveza.bot.Activities.ChatBotVoiceExperience.class).setup().get();
        shadowOf(voice.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        voice.findViewById(R.id.voiceListenButton).performClick();
        LaunchApp.settle(300);
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.List.of("where is my order")));
        voice.onPartialResults(results);
        voice.onResults(results);
        LaunchApp.settle(2000);
        JSONArray history = StandInServer.data("bot").getJSONObject("conversations").getJSONObject(
                StandInServer.data("bot").getJSONObject("conversations").keys().next()).getJSONArray("history");
        assertEquals("where is my order", history.getJSONObject(0).getString("text"));
        assertEquals("Please send me your order number.", history.getJSONObject(1).getString("text"));
    }

    @Test
    public void chartRequestShowsAChart() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        ChatBotTest.send(chat, "show my statistics");
        assertEquals("BOT_PIE_CHART", chat.adapter.chat_list.get(chat.adapter.chat_list.size() - 1).getLayout());
    }

    @Test
    public void videoProgressTaskEndsWithPlayback() throws Exception {
        ChatBotMainActivity chat = ChatBotJobsTest.open();
        VideoFragment video = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("Videodata", "file:///sdcard/clip.mp4");
        video.setArguments(args);
        chat.getSupportFragmentManager().beginTransaction().add(android.R.id.content, video).commitNow();
        // A 10 s clip whose last reported position is 9.99 s: the bar stops at 99.
        ((VideoView) video.requireView().findViewById(R.id.videoView)).seekTo(9990);
        video.onPrepared(new MediaPlayer() {
            @Override
            public int getDuration() {
                return 10000;
            }
        });
        video.onCompletion(null);
        // The progress task runs on AsyncTask's serial executor, so a later task runs only once it has ended.
        CountDownLatch next = new CountDownLatch(1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nothing) {
                next.countDown();
                return null;
            }
        }.execute();
        assertTrue(next.await(5, TimeUnit.SECONDS));
    }
}
