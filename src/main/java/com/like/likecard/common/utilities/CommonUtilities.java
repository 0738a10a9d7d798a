package com.like.likecard.common.utilities;

/** The same shared state as LikeCardUtilities, under the name the cart code uses. */
public class CommonUtilities extends LikeCardUtilities {
}
