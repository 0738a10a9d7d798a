/*
 * Serializable competition summary whose fields are all mutable public strings, including the
 * competitor counts and required points, so any numeric use needs parsing.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXCompetitionItem implements Serializable {
    public String mainPhotoUrl;
    public String logoPhotoUrl;
    public String channelId;
    public String startAt;
    public String state;
    public String id;
    public String requiredPoints;
    public String title;
    public String currentCompetitorsCount;
    public String requiredCompetitorsCountToStart;

    /**
     * The parameter order (id, title, state, start time, required then current competitor counts,
     * points, the two photos, channel) differs from the field order. Because all ten are strings,
     * a swapped argument still compiles.
     */
    public CXCompetitionItem(String id, String title, String state, String startAt, String requiredCompetitorsCountToStart, String currentCompetitorsCount, String requiredPoints, String mainPhotoUrl, String logoPhotoUrl, String channelId) {
        this.mainPhotoUrl = mainPhotoUrl;
        this.logoPhotoUrl = logoPhotoUrl;
        this.channelId = channelId;
        this.startAt = startAt;
        this.state = state;
        this.id = id;
        this.requiredPoints = requiredPoints;
        this.title = title;
        this.currentCompetitorsCount = currentCompetitorsCount;
        this.requiredCompetitorsCountToStart = requiredCompetitorsCountToStart;
    }
}
