/*
 * Holds a message to speak together with a mute flag that defaults to false.
 */
package com.lorveza.bot.VoiceExperience;

public class VoiceModel {
    private String message;
    private boolean muteMessage = false;

    public VoiceModel(String message) {
        this.message = message;
    }

    public VoiceModel(String message, boolean muteMessage) {
        this.message = message;
        this.muteMessage = muteMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMuteMessage() {
        return muteMessage;
    }

    public void setMuteMessage(boolean muteMessage) {
        this.muteMessage = muteMessage;
    }
}
