package com.like.likecard.g;

/** utils.UiUtils under the name these screens import. */
public class UiUtils extends com.like.likecard.utils.UiUtils {
}
