/*
 * Holds a survey question row with a title and a text input, coloring both from the theme's survey
 * form colors when the row is created. When the theme shows rating as a popup, both texts are set
 * to 15 sp and the title's gravity is changed. These settings are made once per holder and are not
 * redone on rebind.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Views.CustomEditTextNormal;

public class InputSurveyViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public CustomEditTextNormal input;

    public InputSurveyViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(ViewIds.input_title);
        input = itemView.findViewById(ViewIds.input_rating);

        // Every color string here goes through Color.parseColor, which throws
        // IllegalArgumentException if the theme holds a value it cannot parse.
        final ThemeModel.InputFieldColors surveyInputFieldColors =
                Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getInputFieldColors();

        input.setTextColor(Color.parseColor(surveyInputFieldColors.getTextColor()));

        input.setHintTextColor(Color.parseColor(surveyInputFieldColors.getHintColor()));

        input.setBackgroundColor(Color.parseColor(surveyInputFieldColors.getBackgroundColor()));

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getQuestionsTextColor()));

        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }

    }


}
