/*
 * Read-only bundle of app-wide content: social links, contact details, several display strings and
 * the about, terms and privacy texts. It has no setters or constructor arguments, so its private
 * fields are filled only from outside the normal accessors, for example by deserialization.
 */
package com.like.likecard.karaz.data.model;

import java.io.Serializable;

public class SettingsData implements Serializable {
    private String facebook;
    private String instagram;
    private String twitter;
    private String email;
    private String phone;
    private String whatsapp;
    private String telegram;
    private String flexible_payment_system;
    private String subscribe_message;
    /**
     * Counts such as monthly_users_count and downloaded_app_count are held as String. Callers must
     * parse them before doing any arithmetic and must handle null or non-numeric values.
     */
    private String monthly_users_count;
    private String downloaded_app_count;
    private String diverse_offers_lists;
    private String get_to_know;
    /**
     * aboutus, terms and privacy_policy are plain strings; nothing here says whether they hold
     * text, markup or a link.
     */
    private String aboutus;
    private String terms;
    private String privacy_policy;

    public String getAboutus() {
        return aboutus;
    }

    public String getDiverse_offers_lists() {
        return diverse_offers_lists;
    }

    public String getDownloaded_app_count() {
        return downloaded_app_count;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFlexible_payment_system() {
        return flexible_payment_system;
    }

    public String getGet_to_know() {
        return get_to_know;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getMonthly_users_count() {
        return monthly_users_count;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getSubscribe_message() {
        return subscribe_message;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getTerms() {
        return terms;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }
}
