/*
 * Pairs one message string with the kind of item it came from (a user message, bot message, card
 * or choice); both are set at construction and can be changed through setters.
 */
package com.lorveza.bot.Models;

import androidx.annotation.Keep;

public class TextModel {


    @Keep
    public enum UIMessageSource {
        UserMessage,
        BotMessage,
        Card,
        Choice
    }

    private String message;
    private UIMessageSource source;

    public TextModel(String message, UIMessageSource source) {
        this.message = message;
        this.source = source;
    }

    public String getMessage() {
        return message;
    }

    public UIMessageSource getSource() {
        return source;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSource(UIMessageSource source) {
        this.source = source;
    }
}
