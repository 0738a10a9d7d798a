/*
 * Immutable, serializable award: title, card name and number, guide link, level, win time and
 * photo as strings. It also links the CXCompetitionItem it was won in and the CXAccountItem it
 * belongs to.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXAwardItem implements Serializable {
    public final String id;
    public final String title;
    public final String cardName;
    public final String cardNumber;
    public final String guideLink;
    public final String level;
    public final String wonAt;
    public final String photo;
    public final CXCompetitionItem competition;
    public final CXAccountItem gameAccount;

    /**
     * Parameters follow field declaration order, with every string first and the two linked items
     * last; the values are stored as passed in.
     */
    public CXAwardItem(String id, String title, String cardName, String cardNumber, String guideLink, String level, String wonAt, String photo, CXCompetitionItem competition, CXAccountItem gameAccount) {
        this.title = title;
        this.cardName = cardName;
        this.id = id;
        this.cardNumber = cardNumber;
        this.guideLink = guideLink;
        this.level = level;
        this.wonAt = wonAt;
        this.photo = photo;
        this.competition = competition;
        this.gameAccount = gameAccount;
    }
}
