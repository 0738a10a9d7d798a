/*
 * Shows one single-choice rating question as a themed title above a RadioGroup, whose options are
 * added one at a time by addRadioButton. In popup mode the title is set to 15sp and its gravity
 * changes.
 */
package com.lorveza.bot.ViewHolders.RatingViewHolders;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

public class RadioViewHolder extends RecyclerView.ViewHolder {


    public RadioGroup group;
    public TextView title;

    public RadioViewHolder(@NonNull View itemView) {
        super(itemView);
        group = itemView.findViewById(R.id.radio_group);
        title = itemView.findViewById(R.id.radio_title);

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getQuestionsTextColor()));

        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }

    }

    /**
     * Creates one RadioButton per call and appends it to the group, so options appear in the order
     * of the calls and nothing here removes earlier ones. The string tag lets the caller's
     * listener tell which option changed. Text, highlight and link colors are read from the theme
     * again on every call.
     */
    public void addRadioButton(String text, String tag, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        ThemeModel.RadioButtonsColors RadioButtonColors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getRadioButtonsColors();

        RadioButton radioButton = new RadioButton(itemView.getContext());
        radioButton.setText(text);
        radioButton.setTag(tag);
        radioButton.setTextColor(Color.parseColor(RadioButtonColors.getTextColor()));
        radioButton.setHighlightColor(Color.parseColor(RadioButtonColors.getHighLightColor()));
        radioButton.setLinkTextColor(Color.parseColor(RadioButtonColors.getLinkTextColor()));
        radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
        group.addView(radioButton);
    }
}
