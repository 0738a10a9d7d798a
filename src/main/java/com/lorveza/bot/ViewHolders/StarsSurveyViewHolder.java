/*
 * Sets up a star-rating survey question from the SurveyFormColors in the Theme singleton: star
 * count, step size, title colour, and a stroked, rounded background. The RatingBar's progress
 * drawable is used as a LayerDrawable, and its first three layers are tinted separately; layer 0
 * is the track behind the filled stars. A touch listener tints that track with an on-hold colour
 * while a finger is down. It restores the normal colour on release or cancel and lets the
 * RatingBar handle the touch as usual.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

public class StarsSurveyViewHolder extends RecyclerView.ViewHolder {



    public TextView title;
    public RatingBar ratingBar;
    public RelativeLayout backgroundLayout;


    public StarsSurveyViewHolder(@NonNull View itemView) {
        super(itemView);
        this.ratingBar = itemView.findViewById(R.id.stars_rating);
        this.title = itemView.findViewById(R.id.stars_title);
        this.backgroundLayout = itemView.findViewById(R.id.start_background_layout);

        // Star count and step size both come from the theme; with a step size of 0.5, for example,
        // a touch can set half stars.
        ratingBar.setNumStars(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getStarsRating().getStartsNumber());
        ratingBar.setStepSize(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getStarsRating().getStepSize());
        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getQuestionsTextColor()));
        // In popup mode the title is shrunk to 15sp and given gravity value 2, as the
        // number-rating row does.
        if(Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }

        ThemeModel themeModel = Theme.getInstance().getThemeModel();
        int strokeWidth = themeModel.getColors().getSurveyFormColors().getStarsRating().getStrokeWidth();
        int radius = themeModel.getColors().getSurveyFormColors().getStarsRating().getRadius();
        String bgrStrokeColor = themeModel.getColors().getSurveyFormColors().getStarsRating().getBackgroundStrokeColor();
        String bgtFillColor = themeModel.getColors().getSurveyFormColors().getStarsRating().getBackgroundFillColor();

        // The layout background must be a GradientDrawable, because changeBackgroundDrawable casts
        // it; this call is outside the try below, so any other type throws here.
        Drawable backgroundDrawable = backgroundLayout.getBackground();
        changeBackgroundDrawable(backgroundDrawable, strokeWidth, radius, bgrStrokeColor, bgtFillColor);



        // Any exception during tinting, for example from the LayerDrawable cast, a missing layer
        // or an unparseable colour, is only logged, and the stars keep their default look.
        try {
            String ratingStarColor = themeModel.getColors().getSurveyFormColors().getStarsRating().getSelectedColor();
            String ratingSelectingColor = themeModel.getColors().getSurveyFormColors().getStarsRating().getSelectedColor();
            String ratingProgressColor = themeModel.getColors().getSurveyFormColors().getStarsRating().getNormalColor(); // color parameter for back stars also known as normal stars.


            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

            // Layer 0 takes the normal colour for the unfilled track; layers 1 and 2 both take the
            // value of getSelectedColor.
            setRatingStarColor(stars.getDrawable(0), ratingProgressColor);
            setRatingStarColor(stars.getDrawable(1), ratingStarColor);
            setRatingStarColor(stars.getDrawable(2), ratingSelectingColor);

        } catch (Exception e) {
            LorvezaLogs.infoLog("Rating ViewHolder: " + e.getMessage());
        }

        // The listener reads the captured local themeModel, so it uses the theme values from
        // construction time on every touch.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                            // This cast is not guarded like the constructor's tinting, so a
                            // progress drawable that is not a LayerDrawable throws on the first
                            // touch.
                            setRatingStarColor(stars.getDrawable(0), themeModel.getColors().getSurveyFormColors().getStarsRating().getTrackColorOnHold());
                        break;
                    }

                    // Cancel is handled like release, so the hold colour is also cleared when the
                    // gesture is taken away, for example by a scrolling parent.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                            setRatingStarColor(stars.getDrawable(0), themeModel.getColors().getSurveyFormColors().getStarsRating().getNormalColor());
                        break;
                    }
                }

                // Returning false leaves the event to the RatingBar, so the rating still follows
                // the finger; this listener only recolours.
                return false;
            }
        });

    }

    /**
     * The stroke width and corner radius are passed straight to GradientDrawable, which takes them
     * in pixels; the stroke colour is always applied.
     */
    private void changeBackgroundDrawable(Drawable backgroundDrawable, int strokeWidth, int radius, String bgrStrokeColor, String bgtFillColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
        gradientDrawable.setStroke(strokeWidth, Color.parseColor(bgrStrokeColor));
        // An empty fill colour keeps the drawable's existing fill; any other value must be
        // parseable by Color.parseColor.
        if (!bgtFillColor.equals("")) {
            gradientDrawable.setColor(Color.parseColor(bgtFillColor));
        }
        gradientDrawable.setCornerRadius(radius);
    }

    // helper method to set the color
    private void setRatingStarColor(Drawable drawable, String defColor) {

        // Tints the given layer in place; Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        DrawableCompat.setTint(drawable, Color.parseColor(defColor));

    }

}
