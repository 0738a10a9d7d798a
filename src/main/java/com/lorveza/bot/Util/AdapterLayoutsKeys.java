/*
 * String keys naming each chat list layout, grouped into user-side entries, bot-side entries and
 * shared ones such as typing, choices, help and attachment.
 */
package com.lorveza.bot.Util;

public interface AdapterLayoutsKeys {
    String LAYOUT_USER_TEXT = "USER_TEXT";
    String LAYOUT_USER_IMAGE = "USER_IMAGES";
    String LAYOUT_USER_MAP = "USER_MAP";
    /**
     * Values don't always match the constant names; this audio key's value is USER_RECORD, so
     * compare against the constants rather than literal strings.
     */
    String LAYOUT_USER_AUDIO = "USER_RECORD";

    String LAYOUT_BOT_TEXT = "BOT_TEXT";
    String LAYOUT_BOT_CARDS = "BOT_CARDS";
    String LAYOUT_BOT_V_MENU_CARDS = "BOT_VMENU";
    String LAYOUT_BOT_IMAGE = "BOT_IMAGES";
    String LAYOUT_BOT_VIDEO = "BOT_VIDEO";
    String LAYOUT_BOT_AUDIO = "BOT_AUDIO";

    String LAYOUT_TYPING = "Typing";

    String LAYOUT_CHOICES = "CHOICES";

    String LAYOUT_HELP_LAYOUT = "HELP_LAYOUT";

    String LAYOUT_GENERAL_RECYCLER = "GENERAL_RECYCLER";
    String LAYOUT_ATTACHMENT = "ATTACHMENT";


}
