/*
 * Classifies a bot reply into a ResponseType from its message fields, with one overload for
 * HandlingResponse and one for BotResponseModel. Text wins over quick replies, and quick replies
 * win over attachments. Image, video, audio and generic-template attachments map to their own
 * types, and anything else gives null. The overloads differ on text that has quick replies and on
 * how a template is judged to be a menu.
 */
package com.lorveza.bot.VoiceExperience;

import androidx.annotation.Keep;

import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.BotResponseModel;

public class FilterResult {
    @Keep
    public enum ResponseType {
        text,
        choice,
        menu,
        carousel,
        creditCard,
        image,
        video,
        audio,
        text_choice
    }

    public ResponseType filter(HandlingResponse response) {
        // Non-empty text with quick replies is text_choice; text alone is text.
        if (response.getMessage().getText() != null && !response.getMessage().getText().isEmpty()) {
            if (response.getMessage().getQuick_replies() != null) {
                return ResponseType.text_choice;
            }
            return ResponseType.text;
        }
        if (response.getMessage().getQuick_replies() != null) {
            return ResponseType.choice;
        }
        if (response.getMessage().getAttachment() != null && response.getMessage().getAttachment().getType() != null && !response.getMessage().getAttachment().getType().isEmpty()) {
            switch (response.getMessage().getAttachment().getType()) {
                case "image":
                    return ResponseType.image;
                case "video":
                    return ResponseType.video;
                case "audio":
                    return ResponseType.audio;
                case "template":
                    // The template type must be "generic" and the elements must be non-empty;
                    // other templates break out and return null.
                    if (response.getMessage().getAttachment().getPayload() != null) {
                        if (response.getMessage().getAttachment().getPayload().getTemplate_type().equals("generic") && response.getMessage().getAttachment().getPayload().getElements() != null && response.getMessage().getAttachment().getPayload().getElements().size() > 0) {
                            // Returns menu if any element's card type is menu, checked in order,
                            // and returns carousel only after the last element passes. For
                            // example, three cards where only the third is a menu return menu at i
                            // = 2, because the menu check runs before the last-index check.
                            for (int i = 0; i < response.getMessage().getAttachment().getPayload().getElements().size(); i++) {
                                String title = response.getMessage().getAttachment().getPayload().getElements().get(i).getTitle();
                                if (response.getMessage().getAttachment().getPayload().getElements().get(i).getCardType() == ResponseType.menu) {
                                    return ResponseType.menu;
                                }
                                if (i == response.getMessage().getAttachment().getPayload().getElements().size() - 1) {
                                    return ResponseType.carousel;
                                }
                            }

                        }
                    }
                    break;
            }
        }

        return null;
    }

    /**
     * Unlike the other overload, text with quick replies is plain text, and a template is a menu
     * only when its first element's title starts with "MENU".
     */
    public ResponseType filter(BotResponseModel resultBean) {

        if (resultBean.getMessage().getText() != null && !resultBean.getMessage().getText().isEmpty()) {
            return ResponseType.text;

        } else if (resultBean.getMessage().getQuick_replies() != null) {
            return ResponseType.choice;
        } else if (resultBean.getMessage().getAttachment() != null && resultBean.getMessage().getAttachment().getType() != null && !resultBean.getMessage().getAttachment().getType().isEmpty()) {
            switch (resultBean.getMessage().getAttachment().getType()) {
                case "image":
                    return ResponseType.image;
                case "video":
                    return ResponseType.video;
                case "audio":
                    return ResponseType.audio;
                case "template":
                    if (resultBean.getMessage().getAttachment().getPayload() != null) {
                        if (resultBean.getMessage().getAttachment().getPayload().getTemplate_type().equals("generic") && resultBean.getMessage().getAttachment().getPayload().getElements() != null && resultBean.getMessage().getAttachment().getPayload().getElements().size() > 0) {
                            // Only element 0 is checked; later elements do not affect the choice
                            // between menu and carousel.
                            if (resultBean.getMessage().getAttachment().getPayload().getElements().get(0).getTitle().startsWith("MENU")) {
                                return ResponseType.menu;
                            } else {
                                return ResponseType.carousel;
                            }
                        }
                    }
            }
        }
        return null;
    }
}
