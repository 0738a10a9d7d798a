package com.lorveza.bot.Models;

/** Reply of the activation-key endpoint. */
public class AccessTokenModel {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
