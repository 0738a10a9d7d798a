package com.like.likecard.common.utilities;

/** The same shared state and helpers as LikeCardUtilities, under the name some screens use. */
public class AppUtilities extends LikeCardUtilities {
}
