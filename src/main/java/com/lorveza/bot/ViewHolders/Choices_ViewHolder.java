/*
 * Holds the RecyclerView of choices and pads it on both sides by the theme's chat side margin
 * minus an 8dp bubble padding. On tablets it adds 10dp to the margin and uses a 10dp bubble
 * padding instead.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class Choices_ViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public Choices_ViewHolder(View view) {
        super(view);
        recyclerView = view.findViewById(R.ViewIds.choices_recyclerView);
        int sidePadding = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());
        int bubblePadding = LorvezaTools.dpToPx(8);

        if (LorvezaTools.isTablet(view.getContext())) {
            bubblePadding = LorvezaTools.dpToPx(10);
            sidePadding += LorvezaTools.dpToPx(10);
        }

        // When the margin is not larger than the bubble padding, it is left whole. For example, a
        // 6dp phone margin stays 6dp.
        if (sidePadding > bubblePadding) {
            sidePadding -= bubblePadding;
        }

        recyclerView.setPaddingRelative(sidePadding, 0, sidePadding, 0);

    }
}
