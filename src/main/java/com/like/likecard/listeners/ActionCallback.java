package com.like.likecard.listeners;

/** The same dialog or task answer as callbacks.ResultCallback, under the name the CX screens use. */
public interface ActionCallback extends com.like.likecard.callbacks.ResultCallback {
}
