package com.lorveza.bot.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;

// Refreshes the colors of the menu attachment icon
class MenuAttachmentIconTint implements Runnable {
    final ChatBotMainActivity activity;

    final String menuBackgroundColor;
    final String menuIconColor;

    /**
     * Arguments come as icon color, then background color; swapping them tints the icon with the
     * background color.
     */
    public MenuAttachmentIconTint(final ChatBotMainActivity activity, final String menuIconColor, final String menuBackgroundColor) {
        super();
        this.activity = activity;
        this.menuIconColor = menuIconColor;
        this.menuBackgroundColor = menuBackgroundColor;
    }

    @Override
    public void run() {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so both values
        // must be valid color strings.
        activity.menuAttachmentImage.setColorFilter(Color.parseColor(menuIconColor), PorterDuff.Mode.SRC_ATOP);
        activity.menuAttachmentImage.getBackground().setColorFilter(Color.parseColor(menuBackgroundColor), PorterDuff.Mode.SRC_ATOP);
    }
}
