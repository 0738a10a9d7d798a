package com.like.likecard.helpers;

/** utils.FilePathResolver under the name these screens import. */
public class FilePathResolver extends com.like.likecard.utils.FilePathResolver {
}
