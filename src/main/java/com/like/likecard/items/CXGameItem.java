/*
 * Immutable, serializable game descriptor with id, type and photo; the constructor takes the id
 * first, then type and photo.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXGameItem implements Serializable {
    public final String type;
    public final String photo;
    public final String id;

    public CXGameItem(String id, String type, String photo) {
        this.photo = photo;
        this.type = type;
        this.id = id;
    }


}
