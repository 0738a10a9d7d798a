package com.like.likecard.helpers;

/** The screen helpers of UiUtils, under the name the notifications screen uses. */
public class Utils extends UiUtils {
}
