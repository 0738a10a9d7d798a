package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.NotificationItem;

import java.util.List;

/** NotificationsAdapter under the name the oldest notifications screen imports. */
public class NotificationAdapter extends NotificationsAdapter {
    public NotificationAdapter(Context context, List<NotificationItem> notifications) {
        super(context, notifications);
    }
}
