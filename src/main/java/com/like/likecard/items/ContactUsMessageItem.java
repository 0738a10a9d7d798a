/*
 * Carries one support ticket: its id, type, text, time, open and processing values, a media link
 * and a list of typed fields. The eight-argument constructor fills every final field. The older
 * form delegates to it with isProcessing set to "0" and an empty field list, then also fills the
 * writable fields, so both name sets hold the same id, type and time.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactUsMessageItem implements Serializable {
    public final String id, type, complaint_text, time, open,isProcessing,ticket_media_link ;
    public final ArrayList<TicketFieldItem> fields;
    /** The oldest screens' names for the ticket's id, type and time, and who wrote and answers it. */
    public String row_id, complaint_type, user_id, agent, unix_time;

    public ContactUsMessageItem(String row_id, String complaint_type, String user_id, String complaint_text, String agent, String unix_time, String open, String ticket_media_link) {
        // Java requires the delegating call to run first, so the final fields are set before the
        // writable copies. row_id feeds id, complaint_type feeds type and unix_time feeds time,
        // while user_id and agent have no final counterpart.
        this(row_id, complaint_type, complaint_text, unix_time, open, "0", ticket_media_link, new ArrayList<>());
        this.row_id = row_id;
        this.complaint_type = complaint_type;
        this.user_id = user_id;
        this.agent = agent;
        this.unix_time = unix_time;
    }
    public ContactUsMessageItem(String id,String type,String complaint_text,String time,String open,String isProcessing,String ticket_media_link,ArrayList<TicketFieldItem> fields) {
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
