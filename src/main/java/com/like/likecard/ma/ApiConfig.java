package com.like.likecard.ma;

/** The store server addresses of utils.ApiConfig, under the name these screens import, with the payment keys of likecard.Utilities.ApiConfig. */
public class ApiConfig extends com.like.likecard.utils.ApiConfig {
    public static java.util.List<String> madaBins = com.like.likecard.likecard.Utilities.ApiConfig.madaBins;
    public static String stripePublicKey = com.like.likecard.likecard.Utilities.ApiConfig.stripePublicKey;
    public static String checkoutPublicKey = com.like.likecard.likecard.Utilities.ApiConfig.checkoutPublicKey;
    public static String checkoutPublicKeyAlt = com.like.likecard.likecard.Utilities.ApiConfig.checkoutPublicKeyAlt;
    public static String bfsApiVersion = com.like.likecard.likecard.Utilities.ApiConfig.bfsApiVersion;
    public static String bfsMerchantId = com.like.likecard.likecard.Utilities.ApiConfig.bfsMerchantId;
    public static String bobMerchantId = com.like.likecard.likecard.Utilities.ApiConfig.bobMerchantId;
}
