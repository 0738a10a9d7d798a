/*
 * Process-wide mutable flags and values held in static fields, so a change made anywhere is seen
 * by all code in the same process.
 */
package com.lorveza.bot.Util;

public class AppSharedData {

    public static boolean IS_GOOGLE_SERVICES_AVAILABLE = true;
    public static boolean ENABLE_MICRO_BLINK = true;
    public static boolean MAP_WITH_ADDRESS = true;
    public static boolean MAP_WITH_RADIUS = false;
    public static boolean DATE_WITH_RANGE = false;

    public static String PAYLOAD = "";
    /**
     * Starts as voice chat until reassigned.
     */
    public static ChatEnums.ChatType CHAT_TYPE = ChatEnums.ChatType.voice;

    public static String TEST_JSON = "";
}
