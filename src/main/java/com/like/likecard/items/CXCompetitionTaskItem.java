/*
 * Immutable competition task: title, description and more details as strings, a passed flag, the
 * required file type, and a linked CXCompetitionTaskRequestItem.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXCompetitionTaskItem implements Serializable {
    public final String id;
    public final String title;
    public final String description;
    public final String moreDetails;
    /**
     * The only non-string value besides the linked request; every field is set once, in the
     * constructor.
     */
    public final boolean isPassed;
    public final String requiredFileType;
    public final CXCompetitionTaskRequestItem request;

    public CXCompetitionTaskItem(String id, String title, String description, String moreDetails, boolean isPassed, String requiredFileType, CXCompetitionTaskRequestItem request) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.moreDetails = moreDetails;
        this.isPassed = isPassed;
        this.requiredFileType = requiredFileType;
        this.request = request;
    }
}
