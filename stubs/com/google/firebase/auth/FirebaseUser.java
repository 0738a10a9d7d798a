/* Stand-in for Firebase Authentication's user (see FirebaseAuth). */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();
}
