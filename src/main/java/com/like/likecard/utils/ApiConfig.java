package com.like.likecard.utils;

/** The store server addresses of likecard.Utilities.ApiConfig, under the name these screens import. */
public class ApiConfig {
    public static String baseUrl = com.like.likecard.likecard.Utilities.ApiConfig.baseUrl;
    public static String shareUrl = com.like.likecard.likecard.Utilities.ApiConfig.shareUrl;
    public static String shareLink = com.like.likecard.likecard.Utilities.ApiConfig.shareLink;
    public static String uploadUrl = com.like.likecard.likecard.Utilities.ApiConfig.uploadUrl;
    public static String BASE_URL = baseUrl;
    public static String imageUploadUrl = com.like.likecard.likecard.Utilities.ApiConfig.imageUploadUrl;
    /** The page of the referral offer shown from the activation screen; none is set. */
    public static String friendsEarnBackgroundUrl = "";
    public static String videoUploadUrl = com.like.likecard.likecard.Utilities.ApiConfig.videoUploadUrl;
    public static String storageFolder = com.like.likecard.likecard.Utilities.ApiConfig.storageFolder;
    public static String uploadFolder = com.like.likecard.likecard.Utilities.ApiConfig.uploadFolder;
}
