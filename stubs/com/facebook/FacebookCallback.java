/* Stand-in for the Facebook login kit (facebook-login is not used; the sign-in service is not served): logging in reports an error, so sign-in stops where the code hands over to Facebook. */
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
