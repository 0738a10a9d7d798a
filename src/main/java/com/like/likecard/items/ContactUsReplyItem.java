/*
 * Holds one reply on a support ticket, tied to its ticket by complaint_id, with the author's ids
 * and name, the reply text, the time and a media link; every field is final and set once.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ContactUsReplyItem implements Serializable {
    public final String id, complaint_id, user_id, reply_text, user, time, ticket_media_link ;
    public ContactUsReplyItem(String id,String complaint_id,String user_id,String reply_text,String user,String time,String ticket_media_link) {
        this.id = id;
        this.ticket_media_link=ticket_media_link;
        this.complaint_id = complaint_id;
        this.user_id = user_id;
        this.reply_text = reply_text;
        this.user = user;
        this.time = time;
    }
}
