/*
 * Holds a user map message row with a map image, address and distance texts and a card. Its outer
 * layout is padded at start and end by the theme's chat side margin, with 10 dp added on tablets.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class Map_ViewHolder_User extends RecyclerView.ViewHolder {

    public ImageView map_img;
    public TextView address , distance;
    public CardView layout;
    private RelativeLayout mainLayout;

    public Map_ViewHolder_User(View itemView) {
        super(itemView);
        map_img = itemView.findViewById(ViewIds.map_user_image);
        address = itemView.findViewById(ViewIds.map_user_address);
        distance = itemView.findViewById(ViewIds.map_user_distance);
        layout = itemView.findViewById(ViewIds.mapCellLayout);
        mainLayout = itemView.findViewById(ViewIds.mapCellMainLayout);

        // dpToPx turns the theme margin into pixels, and the tablet extra is converted the same
        // way before it is added; relative padding then follows layout direction.
        int paddingInDp = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());

        if (LorvezaTools.isTablet(itemView.getContext())) {
            paddingInDp += LorvezaTools.dpToPx(10);
        }
        mainLayout.setPaddingRelative(paddingInDp , 0 , paddingInDp , 0);
    }
}
