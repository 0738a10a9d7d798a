package com.like.likecard.shooot.data.model;

import java.io.Serializable;

/**
 * The game's access token and the refresh token that renews it.
 */
public class TokenItem implements Serializable {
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
