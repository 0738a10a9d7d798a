/* Stand-in for the Facebook login kit (facebook-login is not used; the sign-in service is not served): logging in reports an error, so sign-in stops where the code hands over to Facebook. */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken token;

    public LoginResult(AccessToken token) {
        this.token = token;
    }

    /** The access token. */
    public AccessToken a() {
        return token;
    }
}
