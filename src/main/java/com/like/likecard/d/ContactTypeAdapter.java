package com.like.likecard.d;

import android.content.Context;

import com.like.likecard.adapters.ContactUsTypeAdapter;
import com.like.likecard.items.ContactUsTypeItem;

import java.util.List;

/** ContactUsTypeAdapter under the name the oldest contact-us screen imports. */
public class ContactTypeAdapter extends ContactUsTypeAdapter {
    public ContactTypeAdapter(Context context, int layout, List<ContactUsTypeItem> types) {
        super(context, layout, types);
    }
}
