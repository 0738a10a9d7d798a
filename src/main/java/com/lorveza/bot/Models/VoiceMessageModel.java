/*
 * Pairs a message string with a boolean flag read through isSSML(); both come from the constructor
 * and can be replaced by setMessage and setSSML, the latter writing the isSSML field.
 */
package com.lorveza.bot.Models;

public class VoiceMessageModel {
    private String message;
    private boolean isSSML;

    public VoiceMessageModel(String message, boolean isSSML) {
        this.message = message;
        this.isSSML = isSSML;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSSML() {
        return isSSML;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSSML(boolean SSML) {
        isSSML = SSML;
    }
}
