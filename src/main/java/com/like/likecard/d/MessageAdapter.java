package com.like.likecard.d;

import android.content.Context;

import com.like.likecard.ja.ContactUsMessageAdapter;
import com.like.likecard.items.ContactUsMessageItem;

import java.util.List;

/** The tickets list (ja.ContactUsMessageAdapter) under the name the oldest contact-us screen imports. */
public class MessageAdapter extends ContactUsMessageAdapter {
    public MessageAdapter(Context context, int layout, List<ContactUsMessageItem> messages) {
        super(context, layout, messages);
    }
}
