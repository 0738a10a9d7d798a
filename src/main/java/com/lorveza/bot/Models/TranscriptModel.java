/*
 * Holds one chat transcript record as parsed by Gson. The @SerializedName annotations map
 * capitalised JSON keys such as "Title" or "PageURL" to the camel-case fields, so a field can be
 * renamed safely, but changing an annotation string changes which key is read and written. Every
 * value is a string except the encryption flag, and no value is derived or checked.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

public class TranscriptModel {
    @SerializedName("Title")
    private String title;
    @SerializedName("startingTime")
    private String startingTime;
    @SerializedName("Name")
    private String name;
    @SerializedName("FromEmail")
    private String fromEmail;
    /**
     * Boxed Boolean, so a missing key leaves it null after parsing; getIsContentEncrypted can then
     * return null, and unboxing that result without a check throws a NullPointerException.
     */
    @SerializedName("IsContentEncrypted")
    private Boolean isContentEncrypted;
    @SerializedName("History")
    private String history;
    @SerializedName("Duration")
    private String duration;
    @SerializedName("PageURL")
    private String pageURL;
    @SerializedName("Email")
    private String email;



    public String getTitle() {
        return title;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public String getName() {
        return name;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public Boolean getIsContentEncrypted() {
        return isContentEncrypted;
    }

    public String getHistory() {
        return history;
    }

    public String getDuration() {
        return duration;
    }

    public String getPageURL() {
        return pageURL;
    }

    public String getEmail() {
        return email;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    /**
     * Takes a primitive boolean and autoboxes it, so once this setter runs the field can no longer
     * be null.
     */
    public void setIsContentEncrypted(boolean isContentEncrypted) {
        this.isContentEncrypted = isContentEncrypted;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPageURL(String pageURL) {
        this.pageURL = pageURL;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
