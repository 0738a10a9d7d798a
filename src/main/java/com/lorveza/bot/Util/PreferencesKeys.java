/*
 * Defines the preference file name and its keys; SharedUtils uses the file name, HEADERS_KEY and
 * TOKEN_KEY.
 */
package com.lorveza.bot.Util;

public interface PreferencesKeys {

    String MAIN_SHARED_KEY = "MAIN_SHARED_KEY";
    String HEADERS_KEY = "HEADERS_KEY";
    String TOKEN_KEY = "TOKEN_KEY";
    String UPDATE_TOKEN_KEY = "UPDATE_TOKEN_KEY";
    String UPDATE_TOKEN_DATE = "UPDATE_TOKEN_DATE";
}
