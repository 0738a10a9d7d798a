/*
 * Holds the views of one attachment row in a RecyclerView and styles them once, when the holder is
 * created. It finds the layout, background, icon and file-name views and tints the icon with the
 * theme's attachment icon color. It gives the background a layered drawable that ShapesColorEditor
 * builds from one fixed color and four 12dp values. It pads the row with 100dp at the start, the
 * theme's chat side margin at the end, and 8dp at the bottom.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout background;
    public RelativeLayout layout;
    public TextView fileName;
    public ImageView icon;

    public AttachmentViewHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.ViewIds.attachmentLayout);
        background = itemView.findViewById(R.ViewIds.attachmentBackground);
        icon = itemView.findViewById(R.ViewIds.attachmentIcon);
        fileName = itemView.findViewById(R.ViewIds.attachmentText);
        // SRC_ATOP keeps the icon's shape and transparency and replaces its colors with the theme
        // color. Color.parseColor throws IllegalArgumentException if the theme string is not a
        // parsable color.
        icon.setColorFilter(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getAttachmentIconColor()), PorterDuff.Mode.SRC_ATOP);
        String backgroundColor = "#f0f0f0";
        int value = 12;
        int sidePaddingSize = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());
        int sidePaddingSize2 = LorvezaTools.dpToPx(value);
        int size = LorvezaTools.dpToPx(100);
        LayerDrawable drawable = ShapesColorEditor.ChangeBotLayoutCorners(backgroundColor, backgroundColor, sidePaddingSize2 , sidePaddingSize2, sidePaddingSize2, sidePaddingSize2, true);
        background.setBackground(drawable);
        layout.setPaddingRelative(size, 0, sidePaddingSize, LorvezaTools.dpToPx(8));

    }


}
