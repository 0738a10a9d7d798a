package com.like.likecard.ja;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.ContactUsMessageItem;
import com.like.likecard.ma.AppHelper;

import java.util.Date;
import java.util.List;

/** The user's tickets: type, text, date and whether each is open. */
public class ContactUsMessageAdapter extends ArrayAdapter<ContactUsMessageItem> {
    private final int layout;

    public ContactUsMessageAdapter(Context context, int layout, List<ContactUsMessageItem> messages) {
        super(context, layout, messages);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ContactUsMessageItem message = getItem(position);
        ((TextView) row.findViewById(R.id.type)).setText(message.type);
        ((TextView) row.findViewById(R.id.text)).setText(message.complaint_text);
        String date = message.time;
        try {
            date = AppHelper.dateFormat.format(new Date(Long.parseLong(message.time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ((TextView) row.findViewById(R.id.date)).setText(date);
        ((TextView) row.findViewById(R.id.status)).setText(getContext().getString(
                "1".equals(message.open) ? ("1".equals(message.isProcessing) ? R.string.processing : R.string.open) : R.string.closed));
        return row;
    }
}
