package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.LangItem;

import java.util.List;

/** ja.LanguageAdapter under the name the settings screens import. */
public class LanguageAdapter extends com.like.likecard.ja.LanguageAdapter {
    public LanguageAdapter(Context context, int layout, List<LangItem> items) {
        super(context, layout, items);
    }
}
