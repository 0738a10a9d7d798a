/*
 * Keys for card layouts and card button action types, plus a mutable default carousel card shape.
 */
package com.lorveza.bot.Util;

import androidx.annotation.Keep;

public class CardsKeys {

    public static final String CardHorizontal = "HORIZONTAL";
    public static final String CardSquare = "SQUARE";

    public static String BUTTON_TYPE_WEB = "web_url";
    /**
     * Two spellings are defined for the phone button type.
     */
    public static String BUTTON_TYPE_PHONE = "phone_number";
    public static String BUTTON_TYPE_PHONE2 = "phone";
    public static String BUTTON_TYPE_EMAIL = "email";
    public static String BUTTON_TYPE_CREATE_POST = "create_post";

    public static CarouselCardsType CARD_TYPE = CarouselCardsType.Rectangle;

    @Keep
    public enum CarouselCardsType {
        Rectangle,
        Square
    }
}
