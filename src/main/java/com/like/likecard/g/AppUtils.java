package com.like.likecard.g;

/** utils.AppUtils under the name these screens import. */
public class AppUtils extends com.like.likecard.utils.AppUtils {
}
