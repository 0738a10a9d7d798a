package com.lorveza.bot.Models;

/** Reply of the text-to-speech endpoint: a status and the sound as a link (file) or base64 (audioContent). */
public class TextToSpeechModel {

    private String status;
    private String file;
    private String audioContent;

    public String getStatus() {
        return status;
    }

    public String getFile() {
        return file;
    }

    public String getAudioContent() {
        return audioContent;
    }
}
