/*
 * Immutable, serializable chat message: sender id, name and image, creation time and text content,
 * each a string stored as given.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXChatItem implements Serializable {
    public final String senderId;
    public final String senderName;
    public final String created;
    public final String senderImage;
    public final String content;


    public CXChatItem(String senderId, String senderName, String created, String senderImage, String content) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.created = created;
        this.senderImage = senderImage;
        this.content = content;
    }
}
