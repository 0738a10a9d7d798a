package com.like.likecard.listeners;

/** The same request failure as callbacks.ErrorCallback, under this package's name. */
public interface ErrorCallback extends com.like.likecard.callbacks.ErrorCallback {
}
