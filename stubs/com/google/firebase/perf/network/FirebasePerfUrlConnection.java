/*
 * Stand-in for Firebase Performance's URL-connection timing (not served): hands the connection
 * back unchanged, timing nothing.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
