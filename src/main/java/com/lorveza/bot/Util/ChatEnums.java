package com.lorveza.bot.Util;

import androidx.annotation.Keep;

import com.lorveza.bot.Others.BotInitializer;

import okhttp3.MediaType;

/**
 * Enums used inside the messaging bot Util such as messages type
 * as text, card , media or location....etc
 */
public class ChatEnums {

    /**
     * Messages type used inside the chat screen
     */
    @Keep
    public enum MessageType {
        text, card , media , location
    }

    /**
     * Font style used inside the engine
     */
    @Keep
    public enum FontStyle {
        LIGHT, REGULAR, BOLD
    }

    /**
     * Speech languages supported inside the
     * engine
     */
    @Keep
    public enum SRLanguages {
        /**
         * Each constant needs a matching entry at the same index in the code array below.
         */
        Arabic, English, Russian, Germany, Chinese;

        /**
         * Codes are picked by ordinal, so the array order must match the constant order. A
         * constant without an entry makes the enum fail to initialise.
         */
        private String language = new String[]{"ar-JO",
                "en-US",
                "ru",
                "de-DE",
                "zh",
        }[ordinal()];

        public String getLanguage() {
            return language;
        }
    }

    /**
     * Text to speech voice types.
     */
    @Keep
    public enum VoiceType {
        GoogleTranslator, GoogleAPI
    }

    /**
     * The reading type require by the user
     */
    @Keep
    public enum ReadingType {
        Voice, Text
    }

    /**
     * The chat service type (voice-chat or text-chat)
     */
    @Keep
    public enum ChatType {
        voice, text
    }

    /**
     * The to be uploaded file types.
     */
    @Keep
    public enum FileType {
        Audio(MediaType.parse("audio/mpeg")),
        Image(MediaType.parse("image/jpg")),
        PDF(MediaType.parse("*/*"))
        ;
        private MediaType type;
        FileType(MediaType type){this.type = type;}

        public MediaType getType() {return type;}
    }

    /**
     * Not initialised, so it stays null until assigned.
     */
    public static BotInitializer.UiType ChatBotType;

}
