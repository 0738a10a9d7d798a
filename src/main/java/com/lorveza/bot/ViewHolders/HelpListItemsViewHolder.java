/*
 * Holds one help list item's row, looking up its custom text view once at creation so binding code
 * can set its text without repeating the lookup.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Views.CustomNormalTextView;

public class HelpListItemsViewHolder extends RecyclerView.ViewHolder {
   public CustomNormalTextView textView;

    public HelpListItemsViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(ViewIds.help_body_details);
    }
}
