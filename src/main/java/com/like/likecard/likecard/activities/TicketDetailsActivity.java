package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.LCContactUsRepliesActivity;
import com.like.likecard.R;

import java.util.AbstractList;
import java.util.List;

/**
 * A ticket with its replies under its current name: the contact-us replies screen
 * (LCContactUsRepliesActivity), with the names the current code calls it by.
 */
public class TicketDetailsActivity extends LCContactUsRepliesActivity {
    public static final int NO_FLAGS = 0;

    public RecyclerView messagesList;
    public TextView messageField;
    /** The attachment the reply carries, "" for none. */
    public String attachment = "";
    /** The replies shown, as many as the list holds. */
    public final List<Object> messages = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return messagesList.getAdapter() == null ? null : messagesList.findViewHolderForAdapterPosition(index);
        }

        @Override
        public int size() {
            return messagesList == null || messagesList.getAdapter() == null ? 0 : messagesList.getAdapter().getItemCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messagesList = findViewById(R.id.replies_list);
        messageField = findViewById(R.id.message);
    }

    /** Loads the ticket and its replies again. */
    public void loadTicketDetails() {
        recreate();
    }

    /** Sends the typed reply, as the send button does. */
    public void sendReply() {
        findViewById(R.id.send).performClick();
    }
}
