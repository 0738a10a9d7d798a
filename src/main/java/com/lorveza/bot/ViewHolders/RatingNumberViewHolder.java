/*
 * Builds one numbered-score row for a score form and styles it from the colours in the shared
 * Theme singleton. Each cell in the rating layout gets a click listener. A click paints the
 * clicked cell and every cell before it in the selected colour, resets the cells after it, and
 * reports a one-based score to the OnPositionActionListener given to the constructor. All colours
 * are strings passed to Color.parseColor, so a theme value that cannot be parsed throws while the
 * holder is being built.
 */
package com.lorveza.bot.ViewHolders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

public class RatingNumberViewHolder extends RecyclerView.ViewHolder {

   public TextView title;
   public LinearLayout ratingBar;
   public ConstraintLayout backgroundLayout;

    public RatingNumberViewHolder(@NonNull View itemView , OnPositionActionListener listener) {
        super(itemView);
        this.ratingBar = itemView.findViewById(R.id.itemRatingNumberLayout);
        this.title = itemView.findViewById(R.id.itemRatingNumberText);
        this.backgroundLayout = itemView.findViewById(R.id.itemRatingNumberRoot);
        // In popup mode the title is shrunk to 15sp and given gravity value 2 before any colours
        // are applied.
        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }


        ThemeModel.NpsScoreFormColors npsScoreFormColors = Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors();


        title.setTextColor(Color.parseColor(npsScoreFormColors.getQuestionsTextColor()));

        backgroundLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(
         npsScoreFormColors.getNumberRating().getBackgroundFillColor())));

        // Every child is cast to TextView without a check, so a child of any other type makes the
        // constructor throw ClassCastException.
        for (int i = 0; i < ratingBar.getChildCount(); i++) {

            View view = ratingBar.getChildAt(i);
            ((TextView) view).setTextColor(Color.parseColor(npsScoreFormColors.getNumberRating().getTextColor()));
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(
             npsScoreFormColors.getNumberRating().getNormalColor())));

            // A copy of the loop index that the click listener can capture; it fixes the position
            // each cell reports.
            int childIndex = i;
            // perform onClick items
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // highlight every item up to the clicked one
                    for (int j = 0; j < ratingBar.getChildCount(); j++) {
                        View child = ratingBar.getChildAt(j);

                        // Clicking the fourth cell (childIndex 3) paints indices 0 to 3 selected
                        // and every later cell normal, so the row reads like a filled bar and not
                        // a single choice.
                        if (j <= childIndex) {
                            child.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(
                             npsScoreFormColors.getNumberRating().getSelectedColor())));

                            // Selected cells take their text colour from the app colour resource,
                            // not the theme; unselected cells get the theme text colour back
                            // below.
                            if (child instanceof TextView) {
                                ((TextView) child).setTextColor(ContextCompat.getColor(child.getContext(), R.color.number_rating_default_color));
                            }
                        } else {
                            child.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(
                             npsScoreFormColors.getNumberRating().getNormalColor())));

                            if (child instanceof TextView)
                                ((TextView) child).setTextColor(Color.parseColor(npsScoreFormColors.getNumberRating().getTextColor()));
                        }
                    }

                    // The score is one-based: the first cell reports 1 and the fourth reports 4.
                    listener.onItemClicked(childIndex + 1);
                }
            });
        }


    }

}
