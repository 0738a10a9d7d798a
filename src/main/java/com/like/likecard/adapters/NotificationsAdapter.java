package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.NotificationItem;

import java.util.List;

/** The last notifications: title and text of each. */
public class NotificationsAdapter extends ArrayAdapter<NotificationItem> {
    public NotificationsAdapter(Context context, List<NotificationItem> notifications) {
        super(context, R.layout.list_item_notification, notifications);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_notification, parent, false);
        NotificationItem item = getItem(position);
        ((TextView) row.findViewById(R.id.title)).setText(item.title);
        ((TextView) row.findViewById(R.id.text)).setText(item.body);
        return row;
    }
}
