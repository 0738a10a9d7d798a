package com.like.likecard.g;

/** utils.ApiConfig under the name these screens import, with the card-gateway keys of likecard.Utilities.ApiConfig. */
public class ApiConfig extends com.like.likecard.utils.ApiConfig {
    public static String checkoutKey = com.like.likecard.likecard.Utilities.ApiConfig.checkoutKey;
    public static String checkoutKeyAlternate = com.like.likecard.likecard.Utilities.ApiConfig.checkoutKeyAlternate;
}
