package com.lorveza.bot.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;

// Refreshes the colors of the menu transcript icon
class ChatBotMainActivity$77 implements Runnable {
    final ChatBotMainActivity this$0;

    final String val$menuBackgroundColor;
    final String val$menuIconColor;

    /**
     * Arguments come as icon color, then background color; swapping them tints the icon with the
     * background color.
     */
    public ChatBotMainActivity$77(final ChatBotMainActivity this$0, final String val$menuIconColor, final String val$menuBackgroundColor) {
        super();
        this.this$0 = this$0;
        this.val$menuIconColor = val$menuIconColor;
        this.val$menuBackgroundColor = val$menuBackgroundColor;
    }

    @Override
    public void run() {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so both values
        // must be valid color strings.
        this$0.transcript.setColorFilter(Color.parseColor(val$menuIconColor), PorterDuff.Mode.SRC_ATOP);
        this$0.transcript.getBackground().setColorFilter(Color.parseColor(val$menuBackgroundColor), PorterDuff.Mode.SRC_ATOP);
    }
}
