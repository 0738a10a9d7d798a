/*
 * Holds a survey question that is answered with radio buttons. The title is colored from the theme
 * at creation and set to 15 sp on the popup layout. addRadioButton is called once per option and
 * appends a themed button to the group. Each call makes a new button, so buttons added earlier
 * stay in the group until it is cleared.
 */
package com.lorveza.bot.ViewHolders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

public class RadioSurveyViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public RadioGroup group;

    public RadioSurveyViewHolder(@NonNull View itemView) {
        super(itemView);
        group = itemView.findViewById(ViewIds.radio_group);
        title = itemView.findViewById(ViewIds.radio_title);

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getQuestionsTextColor()));

        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }

    }

    /**
     * The tag lets the listener tell options apart. The listener is attached to this button only
     * and receives its checked changes.
     */
    public void addRadioButton(String buttonText, String buttonTag,
                               CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        final ThemeModel.RadioButtonsColors surveyRadioButtonsColors =
                Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getRadioButtonsColors();

        // Order matters because ColorStateList uses the first state set that matches. Checked
        // buttons get the theme's selected color, and unchecked ones get gray.
        int[][] checkBoxStates = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}  // unchecked
        };
        int[] checkBoxColors = new int[]{
                Color.parseColor(surveyRadioButtonsColors.getSelectedColor()),
                Color.GRAY
        };

// Apply the defined states and their corresponding tint colors to the radio button
        ColorStateList colorStateList = new ColorStateList(checkBoxStates, checkBoxColors);

        Context context = itemView.getContext();

        RadioButton radioButton = new RadioButton(context);
        radioButton.setText(buttonText);
        radioButton.setTag(buttonTag);

        radioButton.setTextColor(Color.parseColor(surveyRadioButtonsColors.getTextColor()));
        radioButton.setHighlightColor(Color.parseColor(surveyRadioButtonsColors.getHighLightColor()));
        radioButton.setLinkTextColor(Color.parseColor(surveyRadioButtonsColors.getLinkTextColor()));

        radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

        radioButton.setButtonTintList(colorStateList);

        // Buttons appear in the order they are added, and the group keeps at most one of them
        // checked at a time.
        group.addView(radioButton);

    }
}
