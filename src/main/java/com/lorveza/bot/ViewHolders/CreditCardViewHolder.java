/*
 * Holds the single ImageView of a credit card row, which it finds by id when the holder is
 * created, and applies no styling of its own.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;

public class CreditCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public CreditCardViewHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.ViewIds.creditCardImage);
    }
}
