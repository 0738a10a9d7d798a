package com.like.likecard.common.utilities;

/** The same shared state as LikeCardUtilities, under the name the cart code uses. */
public class CommonUtilities extends LikeCardUtilities {
    /** The date the cart shows an offer's end with. */
    public static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);

    /** A sign-in is under way. */
    public static boolean isLoggingIn;
}
