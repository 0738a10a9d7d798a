/*
 * Holds a nested RecyclerView of bot cards and, when created, sets its horizontal padding from the
 * theme's chat side margin. The adapter field is not set here.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Cards_Recyclerview_Adapter;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class Cards_ViewHolder_Bot extends RecyclerView.ViewHolder{
    public RecyclerView rv;
    public Cards_Recyclerview_Adapter adapter;

    public Cards_ViewHolder_Bot(View view) {
        super(view);
        rv = view.findViewById(R.ViewIds.cards_recyclerview);
        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        int sidePadding = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());
        int bubblePadding = LorvezaTools.dpToPx(5);

        // For example, with a 16dp margin on a phone, the padding is 16 − 5 = 11dp on each side.
        // On a tablet the margin becomes 26dp, so the padding is 26 − 10 = 16dp. The subtraction
        // only happens when the margin is larger than the bubble padding.
        if(LorvezaTools.isTablet(view.getContext())){
            bubblePadding = LorvezaTools.dpToPx(10);
            sidePadding += LorvezaTools.dpToPx(10);
        }

        if(sidePadding > bubblePadding){
            sidePadding -= bubblePadding;
        }

        rv.setPaddingRelative(sidePadding, 0, sidePadding, 0);
    }
}
