/*
 * Serializable record of a request made for a competition task: id, state, file URL, notes, and
 * creation and update times. All are mutable strings, so the state can be changed in place after
 * construction.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXCompetitionTaskRequestItem implements Serializable {
    public String id;
    public String state;
    public String fileUrl;
    public String notes;
    public String createdAt;
    public String updatedAt;

    public CXCompetitionTaskRequestItem(String id, String state, String fileUrl, String notes, String createdAt, String updatedAt) {
        this.id = id;
        this.state = state;
        this.fileUrl = fileUrl;
        this.notes = notes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
