package com.like.likecard.listeners;

/** The same request failure as callbacks.ErrorCallback, under the name the notifications use. */
public interface RequestErrorListener extends com.like.likecard.callbacks.ErrorCallback {
}
