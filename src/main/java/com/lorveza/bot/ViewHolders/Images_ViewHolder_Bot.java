/*
 * Holds a bot image message row and gives its outer layout equal start and end padding from the
 * theme's chat side margin, widened on tablets.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class Images_ViewHolder_Bot extends RecyclerView.ViewHolder {

    public ImageView image;
    private LinearLayout mainLayout;


    public Images_ViewHolder_Bot(View itemView) {
        super(itemView);
        image = itemView.findViewById(ViewIds.bot_chat_image);
        mainLayout = itemView.findViewById(ViewIds.botImageMainLayout);

        // dpToPx turns the margin into pixels, so this value is in pixels; tablets add 10 dp more,
        // converted the same way.
        int paddingInDp = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());

        if (LorvezaTools.isTablet(itemView.getContext())) {
            paddingInDp += LorvezaTools.dpToPx(10);
        }
        // Relative padding follows layout direction, so right-to-left layouts keep the same gaps.
        mainLayout.setPaddingRelative(paddingInDp , 0 , paddingInDp , 0);
    }
}
