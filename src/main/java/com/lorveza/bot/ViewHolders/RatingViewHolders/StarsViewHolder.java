/*
 * Sets up a star rating row whose look comes from the theme's star settings: star count, step
 * size, title color, a rounded bordered background and tints for the rating bar's layers. The
 * constructor applies all of these once. It then installs a touch listener that retints the first
 * layer while a finger is down and restores the normal color when the finger lifts or the gesture
 * is cancelled. The listener returns false in every case, so the RatingBar still handles the touch
 * and updates its own rating.
 */
package com.lorveza.bot.ViewHolders.RatingViewHolders;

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

public class StarsViewHolder extends RecyclerView.ViewHolder {

    public RatingBar ratingBar;
    public TextView title;
    public RelativeLayout backgroundLayout;

    public StarsViewHolder(@NonNull View itemView) {
        super(itemView);
        ratingBar = itemView.findViewById(R.id.stars_rating);
        title = itemView.findViewById(R.id.stars_title);
        backgroundLayout = itemView.findViewById(R.id.start_background_layout);
        // Star count and step size both come from the theme. With 5 stars and a step of 0.5, for
        // example, the bar accepts ratings 0, 0.5, 1 and so on up to 5.
        ratingBar.setNumStars(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getStarsRating().getStartsNumber());
        ratingBar.setStepSize(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getStarsRating().getStepSize());

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getQuestionsTextColor()));

        if (Theme.getInstance().getThemeModel().isAddRatingAsPoup()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(2);
        }

        ThemeModel themeModel = Theme.getInstance().getThemeModel();

        int strokeWidth = themeModel.getColors().getRatingFormColors().getStarsRating().getStrokeWidth();
        int radius = themeModel.getColors().getRatingFormColors().getStarsRating().getRadius();
        String backgroundStrokeColor = themeModel.getColors().getRatingFormColors().getStarsRating().getBackgroundStrokeColor();
        String backgroundFillColor = themeModel.getColors().getRatingFormColors().getStarsRating().getBackgroundFillColor();

        // The background of start_background_layout must be a GradientDrawable, because
        // changeBackgroundDrawable casts it.
        Drawable drawable = backgroundLayout.getBackground();
        changeBackgroundDrawable(drawable, strokeWidth, radius, backgroundStrokeColor, backgroundFillColor);

        // Any failure here is logged, and the bar keeps its default tints. Possible failures
        // include a progress drawable that is not a LayerDrawable with at least three layers, or a
        // color string that cannot be parsed.
        try {
            String selected = themeModel.getColors().getRatingFormColors().getStarsRating().getSelectedColor();
            String selectedSec = themeModel.getColors().getRatingFormColors().getStarsRating().getSelectedColor();
            String onHold = themeModel.getColors().getRatingFormColors().getStarsRating().getNormalColor();
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

            // Layer 0 gets the normal color, the same color the touch listener restores on
            // release. Layers 1 and 2 both get the selected color.
            Drawable background = stars.getDrawable(0);
            setRatingStarColor(background, onHold);
            Drawable progress = stars.getDrawable(1);
            setRatingStarColor(progress, selectedSec);
            Drawable secondaryProgress = stars.getDrawable(2);
            setRatingStarColor(secondaryProgress, selected);
        } catch (Exception ex) {
            LorvezaLogs.infoLog("Rating ViewHolder: " + ex.getMessage());
        }

        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Tint the first layer while the finger is down
                    LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                    setRatingStarColor(stars.getDrawable(0), themeModel.getColors().getRatingFormColors().getStarsRating().getTrackColorOnHold());

                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Restore the normal color once the finger is lifted or the gesture is cancelled
                    LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                    setRatingStarColor(stars.getDrawable(0), themeModel.getColors().getRatingFormColors().getStarsRating().getNormalColor());
                }
                return false;
            }
        });
    }


    /**
     * Sets the border width, border color and corner radius on the cast drawable. An empty fill
     * color leaves the drawable's existing fill unchanged.
     */
    private void changeBackgroundDrawable(Drawable drawable, int strokeWidth, int radius, String backgroundStrokeColor, String backgroundFillColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        gradientDrawable.setStroke(strokeWidth, Color.parseColor(backgroundStrokeColor));
        if (!backgroundFillColor.equals("")) {
            gradientDrawable.setColor(Color.parseColor(backgroundFillColor));
        }
        gradientDrawable.setCornerRadius(radius);
    }

    /**
     * Tints the whole drawable through DrawableCompat, so a color string that cannot be parsed
     * throws from Color.parseColor.
     */
    private void setRatingStarColor(Drawable drawable, String color) {
        DrawableCompat.setTint(drawable, Color.parseColor(color));
    }
}
