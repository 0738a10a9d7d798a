package com.like.likecard.callbacks;

/**
 * The answer of a dialog or a task: a yes (retry, confirm, done) or a no. The screens override
 * the pair of names they use; the helpers call every name, so each pair is reached.
 */
public interface ResultCallback {
    default void onSuccess(String... results) { }

    default void onFailure(String... results) { }

    default void onCancel(String... results) { }

    default void onPositive(String... results) { }

    default void onNegative(String... results) { }

    default void onResult(String... results) { }

    default void onConfirm(String... results) { }

    default void onError(String... results) { }

    default void onYes(String... results) { }

    default void onNo(String... results) { }

    default void retrySearch(String... results) { }

    default void onComplete(String... results) { }

    default void onSyncSuccess(String... results) { }

    default void onSyncFailure(String... results) { }

    /** Hands a yes to whichever name cb overrides. */
    static void yes(ResultCallback cb, String... results) {
        if (cb == null) return;
        cb.onSuccess(results);
        cb.onPositive(results);
        cb.onResult(results);
        cb.onConfirm(results);
        cb.onYes(results);
        cb.retrySearch(results);
        cb.onComplete(results);
        cb.onSyncSuccess(results);
    }

    /** Hands a no to whichever name cb overrides. */
    static void no(ResultCallback cb, String... results) {
        if (cb == null) return;
        cb.onFailure(results);
        cb.onCancel(results);
        cb.onNegative(results);
        cb.onError(results);
        cb.onNo(results);
        cb.onSyncFailure(results);
    }
}
