/*
 * Stand-in for the page-indicator widget com.arindicatorview.ARIndicatorView (not served by a
 * registry): a row of dots, one a page of the RecyclerView it is attached to, the current one
 * highlighted. Only the members the app calls.
 */
package com.arindicatorview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ARIndicatorView extends LinearLayout {
    /** The list whose pages the dots stand for. */
    public RecyclerView j;
    private int selected;

    public ARIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Attaches to a list: one dot a page of its adapter. */
    public void c(RecyclerView recyclerView) {
        j = recyclerView;
        setNumberOfIndicators(recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount());
    }

    public void setNumberOfIndicators(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, lp);
        }
        setSelectedPosition(Math.min(selected, Math.max(0, count - 1)));
    }

    public void setSelectedPosition(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.rgb(0xF0, 0x7A, 0x1A) : Color.rgb(0xB8, 0xC4, 0xD6));
            getChildAt(i).setBackground(shape);
        }
    }

    public int getSelectedPosition() {
        return selected;
    }
}
