/*
 * A ListView that takes its height from its rows instead of the space offered whenever the height
 * spec is not EXACTLY. The row total covers at most the first 99 adapter rows plus one divider per
 * row, and an AT_MOST spec caps it at the spec size. The list listens to its own touches and
 * scrolls, and moves itself by one pixel in each only when the adapter has over 99 rows and
 * scrollMode is ACTION_MOVE.
 */
package com.like.likecard.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {

    public final int scrollMode;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollMode = -1;
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int uniformHeight;
        if (heightSpec == MeasureSpec.EXACTLY) {
            // An exact spec keeps the height that ListView.onMeasure already chose.
            uniformHeight = getMeasuredHeight();
        } else {
            Adapter adapter = getAdapter();
            int totalHeight = 0;
            if (adapter != null && !adapter.isEmpty()) {
                int count = adapter.getCount();
                int i = 0;
                for (; i < count && i < 99; ++i) {
                    View child = adapter.getView(i, null, this);
                    // Only ViewGroup rows get fresh WRAP_CONTENT layout params; other rows keep
                    // whatever params the adapter gave them.
                    if (child instanceof ViewGroup) {
                        child.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    }
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                    totalHeight += child.getMeasuredHeight();
                }
                // With 4 measured rows of 50px and a 1px divider the total is 200 + 4 = 204.
                totalHeight += getDividerHeight() * i;
            }
            if (heightSpec == MeasureSpec.AT_MOST && totalHeight > maxHeight && totalHeight > maxHeight) {
                totalHeight = maxHeight;
            }
            uniformHeight = totalHeight;
        }
        setMeasuredDimension(getMeasuredWidth(), uniformHeight);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (getAdapter() != null && getAdapter().getCount() > 99 && scrollMode == MotionEvent.ACTION_MOVE) {
            scrollBy(0, -1);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // onTouch moves the content one pixel one way and onScroll moves it one pixel back;
        // returning false lets the list still handle the touch.
        if (getAdapter() != null && getAdapter().getCount() > 99 && scrollMode == MotionEvent.ACTION_MOVE) {
            scrollBy(0, 1);
        }
        return false;
    }
}
