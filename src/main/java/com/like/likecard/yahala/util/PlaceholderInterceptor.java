package com.like.likecard.yahala.util;

import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.UserItem;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Request headers for the clients that add it; kind 3 (the coupons client) sends the signed-in
 * user's access token as "Token", and nothing when no one is signed in.
 */
public final class PlaceholderInterceptor implements Interceptor {
    public final int kind;

    public PlaceholderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        UserItem user = LikeCardUtilities.getCurrentUser();
        if (kind == 3 && user != null && user.token != null && user.token.access_token() != null) {
            builder.header("Token", user.token.access_token());
        }
        return chain.proceed(builder.build());
    }
}
