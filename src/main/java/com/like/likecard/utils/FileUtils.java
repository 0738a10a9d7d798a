package com.like.likecard.utils;

/** FilePathResolver under the name the oldest screens import. */
public class FileUtils extends FilePathResolver {
}
