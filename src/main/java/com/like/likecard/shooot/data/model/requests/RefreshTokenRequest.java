package com.like.likecard.shooot.data.model.requests;

import java.io.Serializable;

/**
 * Asks for a new access token with the refresh token.
 */
public class RefreshTokenRequest implements Serializable {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
