/*
 * Lists menu cards vertically, each row showing a trimmed title and, when the card has an image
 * URL, an image loaded with Glide. Row colors come from the current Theme and are applied once,
 * when a holder is created, rather than on each bind. Tapping a row hands the first button's extra
 * value, the row position and the whole card list to the listener set through
 * setOnChoiceClickListener.
 */
package com.lorveza.bot.Adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.CustomNormalTextView;

import java.util.ArrayList;

public class VMenuAdapter extends RecyclerView.Adapter<VMenuAdapter.VMenuViewHolder> {
    Listeners.SetOnMenuCardClickListener clickListener;
    /**
     * Replaced by reference in setList; getItemCount and the click callback read whichever list is
     * current.
     */
    private ArrayList<Cards_Data> list = new ArrayList<>();


    public void setOnChoiceClickListener(Listeners.SetOnMenuCardClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public VMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v_menu, parent, false);
        return new VMenuViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull VMenuViewHolder holder, int position) {
        holder.binding(list.get(position), position);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the caller's list itself and makes no notify call, so the caller refreshes the
     * RecyclerView after swapping lists.
     */
    public void setList(ArrayList<Cards_Data> list) {
        this.list = list;
    }

    public class VMenuViewHolder extends RecyclerView.ViewHolder {
        ImageView arrow;
        ConstraintLayout mainLayout;
        CardView cardview;
        CustomNormalTextView tv;
        ImageView image;


        public VMenuViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.vMenuMainLayout);
            cardview = itemView.findViewById(R.id.vMenuImageCardView);
            tv = itemView.findViewById(R.id.vMenuTitle);
            image = itemView.findViewById(R.id.vMenuCardImage);

            // Theme colors are read once per holder here, so a later theme change shows only in
            // holders created after it.
            ThemeModel.ColorsBean.CardColorsBean cardColorsBean = Theme.getInstance().getThemeModel().getColors().getCardColors();

            tv.setTextColor(Color.parseColor(cardColorsBean.getVerticalMenuTitleColor()));
            cardview.setCardBackgroundColor(Color.parseColor(cardColorsBean.getVerticalMenuImageBackgroundColor()));
            mainLayout.setBackground(null);
            mainLayout.setBackground(createBackground(cardColorsBean.getVerticalMenuCardBackgroundColor()));

        }


        private Drawable createBackground(String backgroundHexColor) {
            GradientDrawable drawable = new GradientDrawable();
            // All three gradient stops are the same color, which draws a solid fill with 12 dp
            // rounded corners.
            int[] colorsArray = new int[]{Color.parseColor(backgroundHexColor), Color.parseColor(backgroundHexColor), Color.parseColor(backgroundHexColor)};
            drawable.setCornerRadius(LorvezaTools.dpToPx(12));
            drawable.setColors(colorsArray);
            return drawable;
        }

        public void binding(final Cards_Data item, final int postition) {
            String title = "";
            if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                title = item.getTitle().trim();
            }
            tv.setText(title);
            // A null, empty or literal "null" URL (compared ignoring case) hides the image card
            // with GONE, so the row collapses to just its title.
            if (item.getUrl() != null && !item.getUrl().isEmpty() && !item.getUrl().equalsIgnoreCase("null")) {
                cardview.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(item.getUrl()).into(image);
            } else {
                cardview.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens without a listener or without at least one button. Only the
                    // first button's extra is passed, together with the position captured when the
                    // row was bound.
                    if (clickListener != null && item.getButtons_list() != null && item.getButtons_list().size() > 0) {
                        clickListener.OnMenuCardClick(v, postition, item.getButtons_list().get(0).getExtra(), list);
                    }
                }
            });

        }
    }
}
