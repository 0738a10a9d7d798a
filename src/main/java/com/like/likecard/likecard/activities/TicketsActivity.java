package com.like.likecard.likecard.activities;

import com.like.likecard.LCContactUsMainActivity;
import com.like.likecard.databinding.DialogLcAddTicketBinding;

/**
 * The tickets screen under its current name: the contact-us tickets list (LCContactUsMainActivity),
 * with the attachment state that an upload of the new-ticket dialog reports to.
 */
public class TicketsActivity extends LCContactUsMainActivity {
    /** The link an upload returned, "" when the new ticket carries no file. */
    public String uploadedFileId = "";
    public String attachedFileName = "";
    /** The new-ticket dialog while it is shown, else null. */
    public DialogLcAddTicketBinding addTicketBinding;
}
