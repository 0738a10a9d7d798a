package com.like.likecard.common.utilities;

/** The same shared state as LikeCardUtilities, under the name the Kotlin code uses. */
public class CommonUtils extends LikeCardUtilities {
}
