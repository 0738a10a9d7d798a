package com.like.likecard.helpers;

/** The store server address, under the name the notifications screen uses. */
public class Config {
    public static final String BASE_URL = ApiConfig.baseUrl;
}
