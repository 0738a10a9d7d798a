package com.like.likecard.likecard.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The store API's address and keys. The address comes from the setting "likecard.server" (a system
 * property; on a device the loopback default), so every request goes to the server it names. The
 * hidden parts and keys of the original build are not part of this source: they stay empty.
 */
public final class ApiConfig {

    /** The store API base, without a trailing slash. */
    public static String baseUrl = System.getProperty("likecard.server", "http://127.0.0.1:8080");
    public static String BASE_URL = baseUrl;
    /** The guess-and-win puzzle server (setting "likecard.puzzles", else the store API's server). */
    public static String puzzlesUrl = System.getProperty("likecard.puzzles", baseUrl);

    public static String shareUrl = baseUrl + "/share";
    public static String shareLink = baseUrl + "/app";
    public static String externalLinkUrl = baseUrl + "/external";
    public static String friendsEarnBackgroundUrl = baseUrl + "/friends";
    public static String uploadUrl = baseUrl + "/upload";
    public static String imageUploadUrl = baseUrl + "/upload/image";
    public static String videoUploadUrl = baseUrl + "/upload/video";
    public static String uploadFolder = "uploads";
    public static String storageFolder = "competitions";
    public static String store = "likecard";
    public static List<String> madaBins = new ArrayList<>();

    public static String primaryConfig = "";
    public static String secondaryConfig = "";
    public static String apiSecret = "";
    public static String algoliaAppId = "";
    public static String stripePublicKey = "";
    public static String checkoutKey = "";
    public static String checkoutKeyAlternate = "";
    public static String checkoutPublicKey = "";
    public static String checkoutPublicKeyAlt = "";
    public static String bfsApiVersion = "";
    public static String bfsMerchantId = "";
    public static String bobMerchantId = "";

    public static String KEY_PART_1 = "";
    public static String KEY_PART_2 = "";
    public static String KEY_PART_3 = "";
    public static String KEY_PART_4 = "";
    public static String KEY_PART_5 = "";
    public static String KEY_PART_6 = "";
    public static String KEY_PART_7 = "";
    public static String KEY_PART_8 = "";
    public static String KEY_PART_9 = "";
    public static String KEY_PART_10 = "";
    public static String KEY_PART_11 = "";
    public static String KEY_PART_12 = "";
    public static String KEY_PART_13 = "";
    public static String KEY_PART_14 = "";
    public static String KEY_PART_15 = "";
    public static String KEY_PART_16 = "";
    public static String KEY_PART_17 = "";
    public static String KEY_PART_18 = "";
    public static String KEY_PART_19 = "";
    public static String KEY_PART_20 = "";
    public static String KEY_PART_21 = "";
    public static String KEY_PART_22 = "";
    public static String KEY_PART_23 = "";
    public static String KEY_PART_24 = "";
    public static String KEY_PART_25 = "";
    public static String KEY_PART_26 = "";
    public static String KEY_PART_27 = "";
    public static String KEY_PART_28 = "";
    public static String KEY_PART_29 = "";
    public static String KEY_PART_30 = "";
    public static String KEY_PART_31 = "";
    public static String KEY_PART_32 = "";
    public static String KEY_PART_33 = "";
    public static String KEY_PART_34 = "";
    public static String KEY_PART_35 = "";
    public static String KEY_PART_36 = "";
    public static String KEY_PART_37 = "";
    public static String KEY_PART_38 = "";
    public static String KEY_PART_39 = "";
    public static String KEY_PART_40 = "";
    public static String KEY_PART_41 = "";
    public static String KEY_PART_42 = "";
    public static String KEY_PART_43 = "";
    public static String KEY_PART_44 = "";
    public static String KEY_PART_45 = "";
    public static String KEY_PART_46 = "";
    public static String KEY_PART_47 = "";
    public static String KEY_PART_48 = "";
    public static String KEY_PART_49 = "";
    public static String KEY_PART_50 = "";
    public static String KEY_PART_51 = "";
    public static String KEY_PART_52 = "";
    public static String KEY_PART_53 = "";
    public static String KEY_PART_54 = "";
    public static String KEY_PART_55 = "";
    public static String KEY_PART_56 = "";
    public static String KEY_PART_57 = "";
    public static String KEY_PART_58 = "";
    public static String KEY_PART_59 = "";
    public static String KEY_PART_60 = "";
    public static String KEY_PART_61 = "";
    public static String KEY_PART_62 = "";
    public static String KEY_PART_63 = "";
    public static String KEY_PART_64 = "";
    public static String KEY_PART_65 = "";
    public static String urlPartA0 = "";
    public static String urlPartA2 = "";
    public static String urlPartB0 = "";
    public static String urlPartB2 = "";
    public static String urlPartC0 = "";
    public static String urlPartC2 = "";
    public static String urlPartD0 = "";
    public static String urlPartD2 = "";
    public static String urlPartE0 = "";
    public static String urlPartE2 = "";
    public static String urlPartF0 = "";
    public static String urlPartF2 = "";
    public static String urlPartG = "";
    public static String urlPartG0 = "";
    public static String urlPartG2 = "";
    public static String urlPartH = "";
    public static String urlPartH0 = "";
    public static String urlPartH2 = "";
    public static String urlPartI = "";
    public static String urlPartI0 = "";
    public static String urlPartI2 = "";
    public static String urlPartJ = "";
    public static String urlPartJ0 = "";
    public static String urlPartJ2 = "";
    public static String urlPartK = "";
    public static String urlPartK0 = "";
    public static String urlPartK2 = "";
    public static String urlPartL = "";
    public static String urlPartL0 = "";
    public static String urlPartL2 = "";
    public static String urlPartM = "";
    public static String urlPartM0 = "";
    public static String urlPartM2 = "";
    public static String urlPartN = "";
    public static String urlPartN0 = "";
    public static String urlPartN2 = "";
    public static String urlPartO = "";
    public static String urlPartO0 = "";
    public static String urlPartO2 = "";
    public static String urlPartP = "";
    public static String urlPartP0 = "";
    public static String urlPartP2 = "";
    public static String urlPartQ = "";
    public static String urlPartQ0 = "";
    public static String urlPartQ2 = "";
    public static String urlPartR = "";
    public static String urlPartR0 = "";
    public static String urlPartR2 = "";
    public static String urlPartS = "";
    public static String urlPartS0 = "";
    public static String urlPartS2 = "";
    public static String urlPartT = "";
    public static String urlPartT2 = "";
    public static String urlPartU = "";
    public static String urlPartU2 = "";
    public static String urlPartV = "";
    public static String urlPartV2 = "";
    public static String urlPartW = "";
    public static String urlPartW2 = "";
    public static String urlPartX = "";
    public static String urlPartX2 = "";
    public static String urlPartY = "";
    public static String urlPartY2 = "";
    public static String urlPartZ = "";
    public static String urlPartZ2 = "";

    private ApiConfig() {
    }
}
