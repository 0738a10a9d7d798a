package com.like.likecard.shooot.data.model.requests;

import java.io.Serializable;

/**
 * Signs in to the game with the store account's token.
 */
public class LoginWLCRequest implements Serializable {
    private String token;
    private String deviceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
