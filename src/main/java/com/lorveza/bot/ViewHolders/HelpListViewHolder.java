/*
 * Holds one help section row made of a title, body text, a nested list and three divider images,
 * all looked up once at creation. The text views are colored and the dividers filled with a single
 * color from the shared theme's help list entry for the current conversation language. Because
 * this happens only in the constructor, the colors stay fixed for the holder's life and are not
 * refreshed on rebind.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Theme.Theme;

public class HelpListViewHolder extends RecyclerView.ViewHolder {

    public TextView bodyTitle , bodyText;
    private ImageView line1 , line2, line3;
    public RecyclerView list;

    public HelpListViewHolder(@NonNull View itemView) {
        super(itemView);
        list = itemView.findViewById(ViewIds.helpListView);
        bodyTitle = itemView.findViewById(ViewIds.help_body_title);
        bodyText = itemView.findViewById(ViewIds.help_body_details);
        line1 = itemView.findViewById(ViewIds.help_list_line1);
        line2 = itemView.findViewById(ViewIds.help_list_line2);
        line3 = itemView.findViewById(ViewIds.help_list_line3);

        // Options is built from the row's context only to read the conversation language that
        // picks the theme entry.
        Options optionsObj = new Options(itemView.getContext());
        String textcolor =
                Theme.getInstance().getThemeModel().getColors().getHelpList(optionsObj.getConversationLanguage()).getColor();

        bodyText.setTextColor(Color.parseColor(textcolor));

        bodyTitle.setTextColor(Color.parseColor(textcolor));
        line1.setBackgroundColor(Color.parseColor(textcolor));
        line2.setBackgroundColor(Color.parseColor(textcolor));
        line3.setBackgroundColor(Color.parseColor(textcolor));
    }
}
