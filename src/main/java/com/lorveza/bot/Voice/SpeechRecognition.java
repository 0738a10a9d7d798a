package com.lorveza.bot.Voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;

/** Listens once with Android's SpeechRecognizer in Keys.VOICE_LANGUAGE and hands the best result to its callback. */
public class SpeechRecognition implements RecognitionListener {

    private final Context context;
    private SpeechRecognizer recognizer;
    private InternalRecognitionCallback callback;

    public SpeechRecognition(Context context) {
        this.context = context;
    }

    public void setCallback(InternalRecognitionCallback callback) {
        this.callback = callback;
    }

    public void StartListening() {
        StopListening();
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            if (callback != null) callback.onError(SpeechRecognizer.ERROR_CLIENT);
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Keys.VOICE_LANGUAGE);
        recognizer.startListening(intent);
    }

    public void StopListening() {
        try {
            if (recognizer != null) recognizer.destroy();
        } catch (Exception e) {
            LorvezaLogs.errorLog("SpeechRecognition (StopListening): " + e.getMessage());
        }
        recognizer = null;
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        StopListening();
        if (callback != null && list != null && !list.isEmpty()) callback.onResults(list.get(0));
    }

    @Override
    public void onError(int error) {
        StopListening();
        if (callback != null) callback.onError(error);
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (callback != null) callback.onRms(rmsdB);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
