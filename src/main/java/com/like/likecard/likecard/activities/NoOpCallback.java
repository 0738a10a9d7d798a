package com.like.likecard.likecard.activities;

/** The app's small callbacks, one per case: 2 is the card component's analytics hook, which records nothing. */
public final class NoOpCallback {
    public final int caseIndex;

    public NoOpCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
