/*
 * Identifies a league by an int id, with its name and a logo string.
 */
package com.like.likecard.shooot.data.model.leaderboard;

import java.io.Serializable;

public class League implements Serializable {

    /**
     * id defaults to 0 and the strings to null until their setters run, and no setter validates
     * its input.
     */
    private int id;
    private String leagueLogo;
    private String leagueName;

    public int getId() {
        return id;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }
}
