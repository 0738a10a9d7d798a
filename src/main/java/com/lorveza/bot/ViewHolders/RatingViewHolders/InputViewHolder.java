/*
 * Holds the views of one free-text rating row, a question title and a text input, and colors both
 * from the rating-form section of the shared Theme instance when the holder is created. When the
 * theme shows rating as a popup, both views drop to 15sp text and the title's gravity changes.
 */
package com.lorveza.bot.ViewHolders.RatingViewHolders;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Views.CustomEditTextNormal;

public class InputViewHolder extends RecyclerView.ViewHolder {
    public CustomEditTextNormal input;
    public TextView title;

    public InputViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.input_title);
        input = itemView.findViewById(R.id.input_rating);
        // Each theme color string goes through Color.parseColor, which throws
        // IllegalArgumentException on a value it cannot parse, so one malformed input-field color
        // stops the holder from being created.
        ThemeModel.InputFieldColors normalInputColors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getInputFieldColors();
        input.setTextColor(Color.parseColor(normalInputColors.getTextColor()));
        input.setHintTextColor(Color.parseColor(normalInputColors.getHintColor()));
        input.setBackgroundColor(Color.parseColor(normalInputColors.getBackgroundColor()));
        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getQuestionsTextColor()));


        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }
    }
}
