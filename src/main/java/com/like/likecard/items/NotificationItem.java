/*
 * Holds a notification's id, title, plain body and htmlCode. The constructor takes body before
 * htmlCode, the reverse of the field order.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class NotificationItem implements Serializable {
    public final String id, title,htmlCode,body;

    public NotificationItem(String id, String title,String body,String htmlCode) {
        this.id = id;
        this.title = title;
        this.htmlCode = htmlCode;
        this.body=body;
    }
}
