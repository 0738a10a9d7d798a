/*
 * Styles the two footer buttons of the rating form, submit and later, from the theme's rating-form
 * colors and its shared choice sizes. Both backgrounds are recolored through
 * changeBackgroundDrawable with the same stroke width and corner radius, but each button has its
 * own stroke and fill colors. Popup mode sets both texts to 14sp.
 */
package com.lorveza.bot.ViewHolders.RatingViewHolders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

public class SubmetViewHolder extends RecyclerView.ViewHolder {
    public TextView submet;
    public TextView later;

    public SubmetViewHolder(@NonNull View itemView) {
        super(itemView);

        submet = itemView.findViewById(R.id.submit_rate);
        later = itemView.findViewById(R.id.submit_later);

        ThemeModel themeModel = Theme.getInstance().getThemeModel();


        //Submit Button Background
        int borderWidth = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChoiceStrokeWidth());
        // The stroke width on the line above is converted from dp to pixels, while the corner
        // radius goes to setCornerRadius as the raw theme value.
        int borderCornerRadius = themeModel.getSizesAndMeasures().getChoiceCornerRadius();
        String borderColor = themeModel.getColors().getRatingFormColors().getSubmitButton().getSubmitButtonStrokeColor();
        String SolidColor = themeModel.getColors().getRatingFormColors().getSubmitButton().getSubmitButtonBackgroundColor();
        // Both backgrounds must be GradientDrawable instances, or the cast in
        // changeBackgroundDrawable throws.
        Drawable drawable = submet.getBackground();
        changeBackgroundDrawable(drawable, borderWidth, borderCornerRadius, borderColor, SolidColor);

        //"Later" Button Background
        borderColor = themeModel.getColors().getRatingFormColors().getCancelButton().getCancelButtonStrokeColor();
        // For the later button only the colors are replaced. borderWidth and borderCornerRadius
        // carry over from the submit button.
        SolidColor = themeModel.getColors().getRatingFormColors().getCancelButton().getCancelButtonBackgroundColor();
        drawable = later.getBackground();
        changeBackgroundDrawable(drawable, borderWidth, borderCornerRadius, borderColor, SolidColor);

        //TextColor
        submet.setTextColor(Color.parseColor(themeModel.getColors().getRatingFormColors().getSubmitButton().getSubmitButtonTextColor()));
        later.setTextColor(Color.parseColor(themeModel.getColors().getRatingFormColors().getCancelButton().getCancelButtonTextColor()));


        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            submet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            later.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

    }

    /**
     * Applies the stroke and corner radius to the cast drawable. The fill changes only when
     * SolidColor is non-empty; otherwise the layout's own fill stays.
     */
    private void changeBackgroundDrawable(Drawable drawable, int borderWidth, int borderCornerRadius, String borderColor, String SolidColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        gradientDrawable.setStroke(borderWidth, Color.parseColor(borderColor));
        if (!SolidColor.equals("")) {
            gradientDrawable.setColor(Color.parseColor(SolidColor));
        }
        gradientDrawable.setCornerRadius(borderCornerRadius);
    }
}
