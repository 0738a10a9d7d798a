package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

/**
 * A prize of a competition; priorty 1, 2 and 3 are the first three places.
 */
public class Gift implements Serializable {
    private int id;
    private String name;
    private String image;
    private int priorty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPriorty() {
        return priorty;
    }

    public void setPriorty(int priorty) {
        this.priorty = priorty;
    }
}
