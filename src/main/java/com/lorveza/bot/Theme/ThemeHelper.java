/*
 * Builds GradientDrawables from an array of colors, with a given orientation or top to bottom by
 * default.
 */
package com.lorveza.bot.Theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ThemeHelper {

    public static Drawable buildDrawable(int[] colors)
    {
        return prepareDrawable(colors,GradientDrawable.Orientation.TOP_BOTTOM);

    }

    public static Drawable buildDrawable(int[] colors, GradientDrawable.Orientation orientation)
    {
        return prepareDrawable(colors,orientation);

    }

    private static Drawable prepareDrawable( int[] colors, GradientDrawable.Orientation orientation)
    {
        GradientDrawable linearGradientDrawable=new GradientDrawable();
        // Colors are spread evenly along the gradient in array order, with the first color at the
        // start of the orientation.
        linearGradientDrawable.setColors(colors);
        linearGradientDrawable.setOrientation(orientation);
        return  linearGradientDrawable;
    }

}
