/*
 * Holds a banner's image address and the address it opens, both as plain strings with no checks.
 */
package com.like.likecard.shooot.data.model.leaderboard;

import java.io.Serializable;

public class Banner implements Serializable {

    private String bannerUrl;
    /**
     * Either field may be null until it is set.
     */
    private String redirectUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
