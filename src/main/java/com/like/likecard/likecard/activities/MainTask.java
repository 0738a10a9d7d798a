package com.like.likecard.likecard.activities;

/**
 * The store home kept for a task that refreshes it (TaskDispatcher case 9).
 */
public final class MainTask {
    public final Object activity;

    public MainTask(Object activity) {
        this.activity = activity;
    }
}
