/*
 * Turns each Cards_Data entry into a card row with a Glide-loaded image, an HTML-rendered title
 * and text, and a nested horizontal RecyclerView of buttons. Every bind creates a new
 * CardsButtonV2Adapter for that row and passes it the click listener given to this adapter's
 * constructor, so button taps reach the owner through that listener. The view holder reads the
 * image and button-area layout weights from the inflated layout when it is created. Binding uses
 * those weights to collapse the image when a card has no URL and to restore them otherwise,
 * because holders are reused across cards. Theme values for corner radius, title color and button
 * background are applied once per holder, when it is created.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;
import java.util.List;

public class CardsV2Adapter extends RecyclerView.Adapter<CardsV2Adapter.Cards_VideoHolder> {
    Context context;
    LayoutInflater inflater;
    public ArrayList<Cards_Data> list;
    public List<Integer> buttonPosition;
    private int Type;
    private CardsButtonV2Adapter.SetCardButtomClickListener setCardButtonClickListener;
    public CardsButtonV2Adapter adapter ;

    /**
     * The card list starts empty and callers fill the public list directly. The listener is not
     * used here; it is handed to every button adapter that a bind creates.
     */
    public CardsV2Adapter(Context context, int Type, CardsButtonV2Adapter.SetCardButtomClickListener setCardButtomClickListener) {
        this.Type = Type;
        this.context = context;
        this.setCardButtonClickListener = setCardButtomClickListener;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        buttonPosition = new ArrayList<>();

    }


    @Override
    public void onBindViewHolder(@NonNull final Cards_VideoHolder holder,  final int position) {
        // A fresh button adapter on each bind means a recycled holder never shows the previous
        // card's buttons; the adapter field only ever refers to the adapter of the most recently
        // bound card.
        adapter = new CardsButtonV2Adapter(context,setCardButtonClickListener);
        // Add the adapter into the recycler view object
        holder.rv.setAdapter(adapter);
        // Add the layout manager into the recycler view object
        holder.rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // If the card has no button list, the new adapter keeps its own empty list, so the row
        // shows no buttons.
        if (list.get(holder.getAdapterPosition()).getButtons_list() != null)
        adapter.setButtonsList(list.get(position).getButtons_list());
        // This placeholder color stays visible behind the image while Glide loads, or whenever
        // nothing is loaded.
        holder.img.setBackgroundColor(Color.parseColor("#3a5b76"));
        Glide.with(context).load(list.get(holder.getAdapterPosition()).getUrl()).into(holder.img);
        holder.title.setText(Html.fromHtml(list.get(position).getTitle()));
        holder.text.setText(Html.fromHtml(list.get(position).getText()));
        holder.title.setGravity(Gravity.CENTER);
        holder.text.setGravity(Gravity.CENTER);
        // The text view is hidden when the rendered text is empty or is the literal word "null";
        // any other text makes it visible again, which undoes a GONE left by an earlier bind.
        if (!holder.text.getText().toString().equals("")) {
            if (holder.text.getText().toString().equals("null")) {
                holder.text.setVisibility(View.GONE);
            } else {
                holder.text.setVisibility(View.VISIBLE);
                if (list.get(holder.getAdapterPosition()).getUrl() != null && !list.get(holder.getAdapterPosition()).getUrl().equals("") && !list.get(holder.getAdapterPosition()).getUrl().isEmpty()) {
                    list.get(holder.getAdapterPosition()).getUrl().equals("null");
                }
            }
        } else
            holder.text.setVisibility(View.GONE);
        // The title is bold only when the card has body text. Otherwise the typeface is rebuilt as
        // NORMAL so that bold carried over from a recycled holder is cleared.
        if (list.get(position).getText() == null || list.get(position).getText().isEmpty()){
            holder.title.setTypeface(Typeface.create(holder.title.getTypeface(), Typeface.NORMAL));
        }else {
            holder.title.setTypeface(holder.title.getTypeface(),  Typeface.BOLD);
            holder.title.setGravity(Gravity.CENTER);
            holder.text.setGravity(Gravity.CENTER);
        }if (list.get(position).getUrl() == null || list.get(position).getUrl().isEmpty() || list.get(position).getUrl().equals("null")) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.img.getLayoutParams();
            layoutParams.weight = 0;
            holder.img.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.buttons_background.getLayoutParams();
            params.weight = 1;
            holder.buttons_background.setLayoutParams(params);
            holder.title.setMaxLines(3);
            holder.text.setMaxLines(3);
            holder.title.setEllipsize(TextUtils.TruncateAt.END);
            holder.text.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Restores the weights captured from the layout in the holder constructor, because a
            // reused holder may still carry the collapsed weights from an image-less card.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.img.getLayoutParams();
            layoutParams.weight = holder.imgWeight;
            holder.img.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.buttons_background.getLayoutParams();
            params.weight = holder.buttonsWeight;
            holder.buttons_background.setLayoutParams(params);
        }
        // Refreshes the nested list after setButtonsList may have replaced the adapter's list.
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Cards_VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cards_layout_row, parent, false);
        return new Cards_VideoHolder(view);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Cards_VideoHolder extends RecyclerView.ViewHolder {

        TextView title, text;
        ImageView img;
        CardView cardView;
        RecyclerView rv;
        RelativeLayout main_layout, buttons_background;
        /**
         * These hold the layout's original weights and are read before any bind changes them.
         */
        float imgWeight, buttonsWeight;

        public Cards_VideoHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.ViewIds.cards_images);
            title = (TextView) itemView.findViewById(R.ViewIds.cards_title);
            text = (TextView) itemView.findViewById(R.ViewIds.cards_text);
            main_layout = (RelativeLayout) itemView.findViewById(R.ViewIds.card_main_layout);
            cardView = (CardView) itemView.findViewById(R.ViewIds.cards_cardview);
            buttons_background = (RelativeLayout) itemView.findViewById(R.ViewIds.CardButtonsBackground);
            // These casts rely on the image and button area having LinearLayout parents.
            imgWeight = ((LinearLayout.LayoutParams) img.getLayoutParams()).weight;
            buttonsWeight = ((LinearLayout.LayoutParams) buttons_background.getLayoutParams()).weight;
            ThemeModel model = Theme.getInstance().getThemeModel();
            // Initialize the recycler view objecte reference
            rv = (RecyclerView) itemView.findViewById(R.ViewIds.cards_recyclerview_buttons);
            // The theme gives the corner radius in dp, and it is converted to pixels for the
            // CardView.
            cardView.setRadius(LorvezaTools.dpToPx(model.getSizesAndMeasures().getCardsRadius()));
            title.setTextColor(Color.parseColor(model.getColors().getCardColors().getCarouselTitleColor()));
            // The empty if branch means the background is set only when the theme gives a
            // non-null, non-empty color; otherwise the layout's own background stays.
            if (model.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground() == null || model.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground().isEmpty());
                else
                buttons_background.setBackgroundColor(Color.parseColor(model.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground()));
        }

    }

    public interface callBack {
        void onClick(String responce);

    }


}
