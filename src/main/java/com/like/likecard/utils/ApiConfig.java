package com.like.likecard.utils;

/** Addresses of the store server for the G2 screens; the server comes from the likecard.server setting. */
public class ApiConfig {
    public static String baseUrl = System.getProperty("likecard.server", "http://127.0.0.1:8080");
    public static String imageUploadUrl = baseUrl + "/api2/upload/image";
    public static String videoUploadUrl = baseUrl + "/api2/upload/video";
}
