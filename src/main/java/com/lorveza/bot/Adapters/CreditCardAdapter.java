/*
 * Shows each Cards_Data item as an image loaded from its URL and turns a tap on the row into a
 * card-click callback. A tap reports the card's first button and the card's title. The title and
 * text are otherwise not displayed. getList and setList share the backing list directly and send
 * no change notification.
 */
package com.lorveza.bot.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.ViewHolders.CreditCardViewHolder;

import java.util.ArrayList;

public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardViewHolder> {


    private ArrayList<Cards_Data> list = new ArrayList<>();
    private Listeners.onCardsClickCallback clickCallback;

    @Override
    public void onBindViewHolder(@NonNull CreditCardViewHolder holder, int position) {
        // The URL is passed to Glide as it stands, with none of the null or "null" checks that the
        // wide cards adapter applies.
        Glide.with(holder.itemView.getContext()).load(list.get(holder.getAdapterPosition()).getUrl()).into(holder.imageView);
        // The listener looks the card up again at tap time, so the report matches the row's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null && !list.get(holder.getAdapterPosition()).getButtons_list().isEmpty()) {
                    // Only the first button is ever reported. A card without buttons ignores the
                    // click.
                    clickCallback.onClick(list.get(holder.getAdapterPosition()).getButtons_list().get(0), list.get(holder.getAdapterPosition()).getTitle());
                }
            }
        });
    }

    @NonNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CreditCardViewHolder(inflater.inflate(R.layout.credit_card_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns the live list, so edits made through it change what the adapter shows once it is
     * refreshed.
     */
    public ArrayList<Cards_Data> getList() {
        return list;
    }

    public void setClickCallback(Listeners.onCardsClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setList(ArrayList<Cards_Data> list) {
        this.list = list;
    }
}
