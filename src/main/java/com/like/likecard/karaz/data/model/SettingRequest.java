/*
 * Mutable bean of device and app settings: app and lang ints, agent, device id, country code and
 * two registration tokens. Setters fill it and getters read it back.
 */
package com.like.likecard.karaz.data.model;

import java.io.Serializable;

public class SettingRequest implements Serializable {
    private int app;
    private String agent;
    private String deviceId;
    private int lang;
    /**
     * Either token stays null if its setter is never called; nothing in this class requires one or
     * both to be set.
     */
    private String huaweiRegistrationToken;
    /**
     * Field names, including the snake_case country_code, form the default serialized form. No
     * serialVersionUID is declared, so renaming or adding a field changes the computed one and
     * breaks reading instances that were written before the change.
     */
    private String country_code;
    private String firebaseRegistrationToken;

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

}
