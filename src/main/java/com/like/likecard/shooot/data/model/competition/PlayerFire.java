package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

/**
 * A player or team as the live-score documents hold them.
 */
public class PlayerFire implements Serializable {
    private int id;
    private String enName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
