/*
 * Shows menu cards in a grid, each with a title and an optional image, and forwards the first
 * button payload of a tapped card to a SetOnMenuCardClickListener. Title gravity and a minimum
 * card height are read from the current Theme when the adapter is built, and stay 0 if reading the
 * theme throws. The listener is the Context itself when it implements the interface, or one set
 * later through the setter. onBindViewHolder lays the title out below the image when the card has
 * a usable URL and centres it across the card otherwise, while SetImage loads the picture with
 * Glide and swaps a fixed set of known URLs for bundled drawables.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.CustomNormalTextView;

import java.util.ArrayList;

public class GridRecyclerAdapter extends RecyclerView.Adapter<GridRecyclerAdapter.GridCardViewHolder> {

    /**
     * Gravity for card titles, taken from the theme; it stays 0 if the theme could not be read.
     */
    private int gravity = 0;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Cards_Data> cardsList;
    private Listeners.SetOnMenuCardClickListener senOnMenuCardClickListener;
    /**
     * Theme minimum card height in pixels, as passed to setMinimumHeight; 0 means no theme
     * minimum, which makes image-less cards copy the CardView's own minimum height instead.
     */
    private int minHeight = 0;
    public GridRecyclerAdapter(Context context) {
        this.context = context;

        try {
            ThemeModel themeModel = Theme.getInstance().getThemeModel();
            this.gravity = themeModel.getColors().getCardColors().getMenuCardTitleGravity();
            this.minHeight = themeModel.getColors().getCardColors().getMenuCardMinHeight();
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The cast throws ClassCastException when the Context does not implement the listener,
            // leaving no listener until setSenOnMenuCardClickListener is called.
            senOnMenuCardClickListener = (Listeners.SetOnMenuCardClickListener) context;
        } catch (Exception e) {
            senOnMenuCardClickListener = null;
        }

        cardsList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GridCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.general_card_row, parent, false);
        return new GridCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridCardViewHolder holder, int position) {

        String title = "";
        String url = "";
        // With an empty list, title and url stay empty strings, so the image-less layout is used
        // and title.length() is 0.
        if (cardsList.size() != 0) {
            title = cardsList.get(holder.getAdapterPosition()).getTitle();
            url = cardsList.get(holder.getAdapterPosition()).getUrl();
            holder.text.setText(title);
        }

        // Runs on every bind, even without a URL, so each bind issues a fresh Glide request for
        // this holder's ImageView.
        SetImage(url, holder.image);

        // Raises the content area's minimum height to the theme value but never lowers it.
        if (this.minHeight > 0) {
            if (holder.contentParent.getMinimumHeight() < this.minHeight) {
                holder.contentParent.setMinimumHeight(this.minHeight);
            }
        }
        // Restores the layout's original pixel text size on each bind, because the branches below
        // may set 14, 15 or 25 and a recycled holder would otherwise keep that size.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.layoutTextSize);
        holder.text.setGravity(gravity);
        // A URL counts as present only when it is non-null, non-empty and not the text "null", the
        // same test SetImage uses.
        if (url != null && !url.isEmpty() && !url.equals("null")) {
            holder.image.setVisibility(View.VISIBLE);


            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            textParams.addRule(RelativeLayout.BELOW, R.ViewIds.cards_layout_image);

            holder.text.setLayoutParams(textParams);
            holder.text.setFontStyle(ChatEnums.FontStyle.REGULAR);
            // Tablets keep the restored layout text size and get wider side padding.
            if (LorvezaTools.isTablet(context)) {
                // this for Tablets
                holder.text.setPadding(LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(7),
                        LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(0));
            } else {
                holder.text.setPadding(LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(7),
                        LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(0));
                holder.text.setTextSize(14);
            }

        } else {
            holder.image.setVisibility(View.GONE);
            RelativeLayout.LayoutParams textParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            textParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.text.setLayoutParams(textParams4);
            holder.text.setFontStyle(ChatEnums.FontStyle.REGULAR);
            // On phones image-less titles use 15, and tablets keep the layout size.
            if (!LorvezaTools.isTablet(context)) {
                holder.text.setTextSize(15);
            }

            // A one-character title is shown at 25 on any device, overriding the size set just
            // above.
            if (title.length() == 1) {
                holder.text.setFontStyle(ChatEnums.FontStyle.REGULAR);
                holder.text.setTextSize(25);
            }

            // Without a theme minimum, the content layout takes the CardView's minimum height.
            if (this.minHeight == 0) {
                int cardHeight = holder.container.getMinimumHeight();
                holder.contentParent.setMinimumHeight(cardHeight);
            }
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is the first button's extra. A card without buttons ignores the click.
                if (cardsList.get(holder.getAdapterPosition()).getButtons_list().isEmpty()) {
                    return;
                }
                String card_payload = cardsList.get(holder.getAdapterPosition()).getButtons_list().get(0).getExtra();
                // Taps are dropped silently when no listener was found or set.
                if (senOnMenuCardClickListener != null) {
                    senOnMenuCardClickListener.OnMenuCardClick(v, holder.getAdapterPosition(), card_payload, cardsList);
                }
            }
        });
    }

    /**
     * Known URLs are mapped to a drawable name and loaded by resource id, while any other value,
     * including an empty or "null" URL, is handed to Glide as given.
     */
    private void SetImage(String url, final ImageView imageView) {
        RequestBuilder<Drawable> requestBuilder;
        if (url != null && !url.isEmpty() && !url.equals("null")) {
            boolean isDrawableImage = false;
            // Known weather icon URLs are shown from bundled drawables
            if (url.equals("http://weather-icons.example/Images/Weather/d01.png")) {
                isDrawableImage = true;
                url = "mostly_sunny_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d02.png")) {
                isDrawableImage = true;
                url = "party_cloudy_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d03.png")) {
                isDrawableImage = true;
                url = "mostly_cloudy_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d04.png")) {
                isDrawableImage = true;
                url = "smoke_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d09.png")) {
                isDrawableImage = true;
                url = "rain_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d10.png")) {
                isDrawableImage = true;
                url = "rain_2_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d11.png")) {
                isDrawableImage = true;
                url = "thunderstorm_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d13.png")) {
                isDrawableImage = true;
                url = "snow_icon";
            } else if (url.equals("http://weather-icons.example/Images/Weather/d50.png")) {
                isDrawableImage = true;
                url = "haze_icon";
            }

            if (isDrawableImage) {
                // getIdentifier looks the drawable up by name at runtime and returns 0 when no
                // drawable has that name.
                int resourceId = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
                requestBuilder = Glide.with(context).load(resourceId);
            } else {
                requestBuilder = Glide.with(context).load(url);
            }
        } else {
            requestBuilder = Glide.with(context).load(url);
        }

        requestBuilder.into(imageView);
    }

    @Override
    public int getItemCount() {
        return cardsList.size();
    }

    /**
     * Replaces the list reference without calling any notify method, so the grid shows the new
     * cards only after the caller refreshes it.
     */
    public void setCardsList(ArrayList<Cards_Data> cardsList) {
        this.cardsList = cardsList;
    }

    public void setSenOnMenuCardClickListener(Listeners.SetOnMenuCardClickListener senOnMenuCardClickListener) {
        this.senOnMenuCardClickListener = senOnMenuCardClickListener;
    }

    /**
     * Theme colours are applied once when a holder is created, so rebinding never changes them.
     */
    public class GridCardViewHolder extends RecyclerView.ViewHolder {
        CustomNormalTextView text;
        ImageView image;
        CardView container;
        RelativeLayout contentParent;
        float layoutTextSize;

        public GridCardViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.ViewIds.cards_layout_text);
            image = itemView.findViewById(R.ViewIds.cards_layout_image);
            container = itemView.findViewById(R.ViewIds.lost_items_card);
            contentParent = itemView.findViewById(R.ViewIds.cards_content_layout);
            // Captured in pixels before any bind changes it, which is why onBindViewHolder
            // restores it with COMPLEX_UNIT_PX.
            layoutTextSize = text.getTextSize();

            String cardTextColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuTitleColor();
            String cardBackgroundColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuCardBackground();


            this.text.setTextColor(Color.parseColor(cardTextColor));
            container.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));

        }
    }
}
