/*
 * Immutable, serializable game account: an id, a name-or-id string, a description, and the
 * CXGameItem that gives its game.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXAccountItem implements Serializable {
    public final String id;
    public final String nameOrId;
    public final String description;
    public final CXGameItem gameType;

    public CXAccountItem(String id, String nameOrId, String description, CXGameItem gameType) {
        this.id = id;
        this.gameType = gameType;
        this.description = description;
        this.nameOrId = nameOrId;
    }
}
