package com.like.likecard.la;

/** The same dialog or task answer as callbacks.ResultCallback, under this package's name. */
public interface ResultCallback extends com.like.likecard.callbacks.ResultCallback {
}
