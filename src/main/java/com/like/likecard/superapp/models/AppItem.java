package com.like.likecard.superapp.models;

import java.io.Serializable;

/**
 * appId and lorvezaDepartment are the only non-final fields, so they can be reassigned after
 * construction; every other field keeps its constructor value.
 */
public class AppItem implements Serializable {
    public String appId;
    public final String appTitle;
    public final String appLogo;
    public final String appDeepLink;
    public final String zendeskDepartment;
    public String lorvezaDepartment;
    public final boolean enableChat;

    public AppItem(String appId, String appTitle, String appLogo, String appDeepLink, String zendeskDepartment
            , String lorvezaDepartment,boolean enableChat) {
        this.appId = appId;
        this.appTitle = appTitle;
        this.appLogo = appLogo;
        this.appDeepLink = appDeepLink;
        this.zendeskDepartment = zendeskDepartment;
        this.lorvezaDepartment = lorvezaDepartment;
        this.enableChat = enableChat;
    }
}
