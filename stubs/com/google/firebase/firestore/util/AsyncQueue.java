/* Stand-in for Cloud Firestore's client internals (not served): the client's first-user step, which this stand-in database does not need. */
package com.google.firebase.firestore.util;

public final class AsyncQueue {
}
