package com.lorveza.bot.Voice;

/** What SpeechRecognition reports to the screen that listens. */
public interface InternalRecognitionCallback {
    void onResults(String text);

    void onRms(float rms);

    void onError(int error);
}
