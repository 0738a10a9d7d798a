/*
 * Holds the views of a date row: day, month and year texts, a line and a circle image, and two
 * layouts. It sets their starting look when the holder is created. The line and circle go through
 * SplashHelpers.animateImageScale with the same leading arguments but a final 1f for the line and
 * 0f for the circle. The background is dimmed as well.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.lorveza.bot.R;

public class DateTime_ViewHolder extends RecyclerView.ViewHolder {
    public TextView day, month, year;
    public LinearLayout background;
    public RelativeLayout main_layout;
    public ImageView line, cirlce;

    public DateTime_ViewHolder(View view) {
        super(view);
        day = view.findViewById(R.ViewIds.days_text);
        month = view.findViewById(R.ViewIds.month_text);
        year = view.findViewById(R.ViewIds.year_text);
        line = view.findViewById(R.ViewIds.date_line);
        background = view.findViewById(R.ViewIds.date_time_background);
        main_layout = view.findViewById(R.ViewIds.date_time_mainbackground);
        cirlce = view.findViewById(R.ViewIds.datetime_white_circle);


        SplashHelpers.animateImageScale(line, 0, 0f, 1f);
        SplashHelpers.animateImageScale(cirlce, 0, 0f, 0f);
        // A zero-duration alpha animation sets 50% opacity at once. Any later animation on the
        // same view starts from that value.
        background.animate().alpha(0.5f).setDuration(0).start();

    }
}
