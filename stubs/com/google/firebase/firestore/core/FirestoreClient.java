/* Stand-in for Cloud Firestore's client internals (not served): the client's first-user step, which this stand-in database does not need. */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirestoreClient {
    /** The first user is known: the client is ready (once). */
    public static void a(FirestoreClient client, AtomicBoolean initialized, TaskCompletionSource firstUser, AsyncQueue queue, User user) {
        if (initialized.compareAndSet(false, true)) firstUser.trySetResult(user);
    }
}
