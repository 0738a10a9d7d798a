/* Stand-in for the TiledProgressView widget (not served): a plain horizontal progress bar. */
package com.iammert.tileprogressview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TiledProgressView extends ProgressBar {
    public TiledProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setColorRes(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(getContext().getColor(color)));
    }

    public void setLoadingColorRes(int color) {
        setProgressTintList(ColorStateList.valueOf(getContext().getColor(color)));
    }
}
