package com.like.likecard.utils;

/** The screen helpers of UiUtils, under the name these screens use. */
public class Utils extends UiUtils {
}
