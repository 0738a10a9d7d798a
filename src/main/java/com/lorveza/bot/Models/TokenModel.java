package com.lorveza.bot.Models;

/** Reply of the auth endpoint (Keys.Auth_URL). */
public class TokenModel {

    private String token;

    public String getToken() {
        return token;
    }
}
