package com.like.likecard.g;

/** utils.FileUtils under the name these screens import. */
public class FileUtils extends com.like.likecard.utils.FileUtils {
}
