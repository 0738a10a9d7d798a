package com.like.likecard.la;

/** The same request failure as callbacks.ErrorCallback, under this package's name. */
public interface ErrorCallback extends com.like.likecard.callbacks.ErrorCallback {
}
