/* Stand-in for the PinLockView widget (andrognito pinlockview, not served): a number field that reports the PIN once four digits are typed, with dots that show how many are in. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IndicatorDots extends TextView {
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(int count) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < 4; i++) dots.append(i < count ? "●" : "○");
        setText(dots);
    }
}
