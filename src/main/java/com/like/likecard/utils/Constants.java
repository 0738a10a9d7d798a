package com.like.likecard.utils;

/** The competitions' server address (the store server, from the likecard.server setting). */
public class Constants {
    public static final String BASE_URL = ApiConfig.baseUrl;
}
