package com.like.likecard.f;

/** listeners.ApiErrorListener under the name these screens import. */
public interface ApiErrorListener extends com.like.likecard.listeners.ApiErrorListener {
}
