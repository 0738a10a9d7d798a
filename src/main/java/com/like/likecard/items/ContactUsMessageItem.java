package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * open and isProcessing are strings, not booleans; compare their text.
 */
public class ContactUsMessageItem implements Serializable {
    public final String id, type, complaint_text, time, open,isProcessing,ticket_media_link ;
    public final ArrayList<TicketFieldItem> fields;
    public ContactUsMessageItem(String id,String type,String complaint_text,String time,String open,String isProcessing,String ticket_media_link,ArrayList<TicketFieldItem> fields) {
        // The list is kept by reference, so later changes by the caller show here.
        this.fields=fields;
        this.id = id;
        this.type = type;
        this.isProcessing=isProcessing;
        this.ticket_media_link=ticket_media_link;
        this.complaint_text = complaint_text;
        this.time = time;
        this.open=open;
    }
}
