/*
 * Runs a hands-free voice chat loop. A mic button starts Android speech recognition. The first
 * recognized phrase is built into message JSON by ConvertMessage, parsed with Gson and posted
 * through RetrofitCall. The bot's text replies are then spoken one after another through
 * TextToSpeech. onCreate sends a "get started" message with no user action, and sendMessage stops
 * playback and listening before each request. onSuccess hands replies to handleBotResponse, which
 * fills the shared queue `list`; onSpeechFinish pops its head and speaks the next entry.
 */
package com.lorveza.bot.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.lorveza.bot.HttpRequests.ConvertMessage;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.VoiceExperience.FilterResult;
import com.lorveza.bot.VoiceExperience.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

public class ChatBotCarActivity extends AppCompatActivity implements Listeners.MainRequestListener, RecognitionListener, Listeners.SpeakingProgress {

    /**
     * Passed to the permission check and matched again in onRequestPermissionsResult, so a grant
     * for this code starts listening.
     */
    private static final int RECORDING_REQUEST_CODE = 657;

    private ConvertMessage convertMessage;

    /**
     * The player made by this initializer is released in onCreate and replaced by one configured
     * with a wake mode.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private TextToSpeech textToSpeech;
    private CardView micButton;

    /**
     * Queue of reply texts still to be spoken; the head is the entry currently being spoken. Each
     * new bot response clears it.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Set in startListening and cleared in stopListening; the mic click starts a session only
     * while this is false.
     */
    private boolean isListening = false;
    /**
     * Passed to every requestSpeech call; nothing in this class sets it to true.
     */
    private boolean withSSML = false;
    /**
     * Counts recognition errors since the last reset, which happens only when stopListening
     * destroys an existing recognizer.
     */
    private int voiceErrors = 0;

    private SpeechRecognizer speechRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bot_car);
        // An unavailable recognizer only produces a toast; the mic button is still wired below.
        boolean isCarSpeechRecognizerAvailable = LorvezaTools.isSRAvailable(this);
        if (!isCarSpeechRecognizerAvailable)
        {
            Toast.makeText(this, "Speech Recognizer not available!", Toast.LENGTH_SHORT).show();
        }

        micButton = findViewById(R.ViewIds.car_micButton);
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the check fails, listening can still begin later from
                // onRequestPermissionsResult once RECORDING_REQUEST_CODE is granted.
                if (LorvezaTools.PermissionsChecker.CheckForVoicePermissions(ChatBotCarActivity.this, RECORDING_REQUEST_CODE))
                {
                    if (!isListening)
                        startListening();
                }
            }
        });

        convertMessage=new ConvertMessage(this);

        // The initializer's player is released before it is replaced so its resources are freed.
        // The new player holds a partial wake lock while playing, which keeps the CPU running with
        // the screen off.
        mPlayer.release();
        mPlayer = new MediaPlayer();
        mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

        // TextToSpeech gets this player; stopPlayer reaches the same player through
        // getMediaPlayer.
        textToSpeech = new TextToSpeech(this, mPlayer);
        textToSpeech.setSpeed(0.85f);
        textToSpeech.setSpeakingProgressListener(this);

        // getStarted is true here, so this opening request leaves Keys.DID_USER_INTERACT
        // unchanged.
        sendMessage("get started","", ChatEnums.MessageType.text,true);
    }

    @Override
    protected void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORDING_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted; only the first entry is
            // checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startListening();
            }
        }
    }


    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {
    }


    @Override
    public void onError(int error) {
        // Errors retry by restarting the recognizer. For example, the first three errors raise the
        // count to 1, 2 and 3 and restart each time. The fourth error stops listening, which
        // resets the count to 0.
        if (voiceErrors < 3)
        {
            voiceErrors++;
            startListening();
        }
        else {
            stopListening();
        }
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> listResults=results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // EXTRA_MAX_RESULTS is 1, so only the top hypothesis is expected, and only index 0 is
        // sent.
        if (listResults != null && listResults.size()>0)
        {
            sendMessage(listResults.get(0).toString(),"", ChatEnums.MessageType.text,false);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }


    //region Web Service
    @Override
    public void onSuccess(String key, List<Message.Messaging> messagingList, List<HandlingResponse> handlingResponses) {
        LorvezaLogs.infoLog("MainRequest Result: " + key);
        try {
            // A key of "[]" or "error" counts as no usable reply, so the mic is reset instead of
            // speaking. Any exception while handling is caught and printed.
            if (key.equals("[]") || key.equals("error"))
            {
                stopListening();
                return;
            }

            handleBotResponse(handlingResponses);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFail(String fault, int code) {
        // Listening was already stopped by sendMessage before the request, so a failure leaves the
        // mic idle.
        Toast.makeText(this, "Request Fail", Toast.LENGTH_SHORT).show();
    }

    private void handleBotResponse(List<HandlingResponse> handlingResponseList) {
        FilterResult filterResult = new FilterResult();
        // Clearing drops any unspoken replies from the previous response before the new ones are
        // queued.
        list.clear();
        if (handlingResponseList != null && handlingResponseList.size() > 0) {
            for (int i = 0; i < handlingResponseList.size(); i++) {
                // Only text and text_choice replies are queued for speech; audio, image and video
                // replies only show a toast.
                FilterResult.ResponseType responseType = filterResult.filter(handlingResponseList.get(i));

                switch (responseType) {
                    case text:
                    case text_choice:
                        list.add(handlingResponseList.get(i).getMessage().getText());
                        break;
                    case audio:
                        Toast.makeText(this, "Audio", Toast.LENGTH_SHORT).show();
                        break;
                    case image:
                        Toast.makeText(this, "Image", Toast.LENGTH_SHORT).show();
                        break;
                    case video:
                        Toast.makeText(this, "Video", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            // Only the head is spoken here; the rest are chained from onSpeechFinish. With three
            // text replies, entry 0 is spoken. Each finish removes the head and speaks the new
            // head, and after the third finish the list is empty and the chain ends.
            if (list.size() > 0) {
                textToSpeech.requestSpeech(String.valueOf(list.get(0)), withSSML);
            }
        }
    }

    //endregion


    //region Speaking Progress Listener
    @Override
    public void onSpeechStart(String id) {

    }

    @Override
    public void onSpeechFinish() {
        // Removes the entry that just finished, so list.get(0) below is the next reply.
        if (list.size() > 0)
        {
            list.remove(0);
        }
        if (list.size() > 0) {
            textToSpeech.requestSpeech(String.valueOf(list.get(0)), withSSML);
        }
    }

    //endregion

    //region Sending
    private void sendMessage(String message, String link,ChatEnums.MessageType messageType ,boolean getStarted){
        // Old speech and any active recognizer are stopped before each request. stopListening also
        // resets voiceErrors when a recognizer existed.
        stopPlayer();
        stopListening();
        String lorvezaMessage = "";
        if (!getStarted)
        {
            Keys.DID_USER_INTERACT = true;
        }

        // messageType picks the ConvertMessage builder; only media uses link. A type not listed
        // leaves lorvezaMessage empty.
        switch (messageType) {
            case card:
                lorvezaMessage = convertMessage.SendCard(message, getStarted);
                break;
            case text:
                lorvezaMessage = convertMessage.SendText(message, getStarted);
                break;
            case media:
                lorvezaMessage = convertMessage.SendMedia(message, link);
                break;
            case location:
                lorvezaMessage = convertMessage.SendLocation(message, getStarted);
                break;
        }
        LorvezaLogs.infoLog("MainRequest Json: " + lorvezaMessage);
        Message Question = new Gson().fromJson(lorvezaMessage, Message.class);

        // This activity is passed as the listener, so the reply comes back through onSuccess or
        // onFail.
        new RetrofitCall(Question, RetrofitCall.ALL_RESPONSES, this);
    }
    //endregion

    //region Methods For Speech Recognition

    private void startListening() {



        // Start Recording animation
        micButton.animate().alpha(0.2f).setDuration(200).start();


        // Any earlier recognizer is destroyed first, so only one is held at a time.
        if (speechRecognizer != null)
        {
            speechRecognizer.destroy();
        }
        speechRecognizer = null;


        // Playback is stopped before recording starts.
        stopPlayer();

        //region Start Speech Recognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(ChatBotCarActivity.this);
        speechRecognizer.setRecognitionListener(ChatBotCarActivity.this);

        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Requests a single free-form hypothesis in US English.
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                "voice.recognition.test");

        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");


        speechRecognizer.startListening(speechRecognizerIntent);
        // Set only after startListening was called on the new recognizer.
        isListening = true;
    }

    private void stopListening() {
        isListening = false;
        micButton.animate().alpha(1f).setDuration(200).start();
        // A failing destroy is only logged; speechRecognizer is nulled either way.
        try {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
                voiceErrors = 0;
            }

            speechRecognizer = null;
        } catch (Exception ex) {
            LorvezaLogs.errorLog("SpeechRecognition (StopListening): " + ex.getMessage());
        }

    }

    private void stopPlayer(){
        if (textToSpeech != null && textToSpeech.getMediaPlayer() != null)
        {
            try {
                // Stop and reset run only while playing; a paused or idle player is left as it is.
                if (textToSpeech.getMediaPlayer().isPlaying()) {
                    textToSpeech.getMediaPlayer().stop();
                    textToSpeech.getMediaPlayer().reset();
                }
            } catch (Exception ex) {
                LorvezaLogs.errorLog("MediaPlayer (stopPlayer): " + ex.getMessage());
            }
        }
    }
    //endregion
}
