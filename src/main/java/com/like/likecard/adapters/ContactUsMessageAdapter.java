package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.ContactUsReplyItem;
import com.like.likecard.utils.AppHelper;

import java.util.Date;
import java.util.List;

/** The replies of a ticket on the oldest replies screen: who wrote, the text and when. */
public class ContactUsMessageAdapter extends ArrayAdapter<ContactUsReplyItem> {
    private final int layout;

    public ContactUsMessageAdapter(Context context, int layout, List<ContactUsReplyItem> replies) {
        super(context, layout, replies);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ContactUsReplyItem reply = getItem(position);
        ((TextView) row.findViewById(R.id.type)).setText(reply.user);
        ((TextView) row.findViewById(R.id.text)).setText(reply.reply_text);
        String date = reply.time;
        try {
            date = AppHelper.dateFormat.format(new Date(Long.parseLong(reply.time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ((TextView) row.findViewById(R.id.date)).setText(date);
        row.findViewById(R.id.status).setVisibility(View.GONE);
        return row;
    }
}
