/*
 * Collects device and app details through setters: device id, agent, language and app codes, push
 * registration tokens, last IP and country code. Apis posts the object itself as the body of the
 * settings call, and toMap offers a flat string form of most fields.
 */
package com.like.likecard.shooot.data.model.requests;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SettingRequest implements Serializable {
    private String deviceId;
    private String agent;
    /**
     * lang and app are integer codes that stay 0 until set.
     */
    private int lang;
    private int app;
    private String firebaseRegistrationToken, huaweiRegistrationToken;
    private String lastUsedIp;
    private String country_code;

    public String getAgent() {
        return agent;
    }

    public int getApp() {
        return app;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirebaseRegistrationToken() {
        return firebaseRegistrationToken;
    }

    public String getHuaweiRegistrationToken() {
        return huaweiRegistrationToken;
    }

    public int getLang() {
        return lang;
    }

    public String getLastUsedIp() {
        return lastUsedIp;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirebaseRegistrationToken(String firebaseRegistrationToken) {
        this.firebaseRegistrationToken = firebaseRegistrationToken;
    }

    public void setHuaweiRegistrationToken(String huaweiRegistrationToken) {
        this.huaweiRegistrationToken = huaweiRegistrationToken;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLastUsedIp(String lastUsedIp) {
        this.lastUsedIp = lastUsedIp;
    }

    /**
     * The two ints go through String.valueOf, so unset ones become "0", while unset String fields
     * are stored as null values, which HashMap accepts. The map holds seven keys, and
     * huaweiRegistrationToken is not one of them, so only the object itself carries that token.
     */
    public Map<String, String> toMap() {
        HashMap<String, String> param = new HashMap<>();
        param.put("deviceId", deviceId);
        param.put("agent", agent);
        param.put("lang", String.valueOf(lang));
        param.put("app", String.valueOf(app));
        param.put("firebaseRegistrationToken", firebaseRegistrationToken);
        param.put("lastUsedIp", lastUsedIp);
        param.put("country_code", country_code);
        return param;
    }

}
