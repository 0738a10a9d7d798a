/* Stand-in for Firebase Authentication's provider credential (see FirebaseAuth). */
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    /** The provider's id token, or access token where it gives none. */
    public abstract String getToken();
}
