/*
 * Holds whether a claim is allowed now and, as an unparsed string, the moment it becomes allowed,
 * with plain getters and setters and no checks.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class Claim implements Serializable {
    /**
     * Stored exactly as set, with no date parsing, so any format handling is up to the caller.
     */
    private String canClaimAt;
    private boolean canClaim;

    public String getCanClaimAt() {
        return canClaimAt;
    }

    public boolean isCanClaim() {
        return canClaim;
    }

    public void setCanClaim(boolean canClaim) {
        this.canClaim = canClaim;
    }

    public void setCanClaimAt(String canClaimAt) {
        this.canClaimAt = canClaimAt;
    }
}
