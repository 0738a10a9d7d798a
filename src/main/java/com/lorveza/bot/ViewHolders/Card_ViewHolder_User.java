/*
 * Holds the views of a user card in the chat and colors them from the theme's card colors when the
 * holder is created. The title text gets the menu title color and the CardView gets the menu card
 * background color.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Views.CustomNormalTextView;

public class Card_ViewHolder_User extends RecyclerView.ViewHolder {
    public CustomNormalTextView title;
    public ImageView imageView;
    public CardView container;
    public RelativeLayout contentParent;
    public LinearLayout background;

    public Card_ViewHolder_User(View view) {
        super(view);

        title = view.findViewById(R.ViewIds.chat_cards_layout_text);
        imageView = view.findViewById(R.ViewIds.chat_cards_layout_image);
        container = view.findViewById(R.ViewIds.userCardLayout);
        contentParent = view.findViewById(R.ViewIds.userCardComponentsLayout);

        // Color.parseColor throws IllegalArgumentException when the theme string is not a parsable
        // color, and that makes creating the holder fail.
        String textColor =  Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuTitleColor();
        title.setTextColor(Color.parseColor(textColor));

        String bgColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuCardBackground();
        container.setCardBackgroundColor(Color.parseColor(bgColor));
    }
}
