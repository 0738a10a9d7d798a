/*
 * ExpandableListView that sizes its height to its content rather than its offered size. When the
 * height spec is not EXACTLY it measures up to 99 rows from the adapter, adds dividers, and caps
 * the total at the offered size unless the spec is UNSPECIFIED. It also registers itself as its
 * own scroll and touch listener; both handlers act only when scrollMode is 2 and the adapter holds
 * more than 99 rows.
 */
package com.like.likecard.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

public class NestedExpandableListView extends ExpandableListView implements
    AbsListView.OnScrollListener, View.OnTouchListener {

    private final int scrollMode = -1;

    public NestedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY keeps the height super computed; AT_MOST and UNSPECIFIED go on to sum the rows.
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        final int size = MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight;
        if (mode == MeasureSpec.EXACTLY) {
            actualHeight = getMeasuredHeight();
        } else {
            ListAdapter listAdapter = this.getAdapter();
            if (listAdapter == null || listAdapter.isEmpty()) {
                actualHeight = 0;
            } else {
                // Rows are built fresh with a null convertView and measured with the parent's
                // specs, and only the first 99 count. E.g. 3 rows of 48px with 2px dividers give
                // 144 + 6 = 150, cut to 120 under AT_MOST 120.
                int itemsLimit = listAdapter.getCount();
                int totalHeight = 0;
                for (int i = 0; i < itemsLimit; i++) {
                    if (i < 99) {
                        View listItem = listAdapter.getView(i, null, this);

                        if (listItem instanceof ViewGroup) {
                            listItem.setLayoutParams(new LayoutParams
                                (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                        }

                        listItem.measure(widthMeasureSpec, heightMeasureSpec);

                        totalHeight += listItem.getMeasuredHeight();
                    } else {
                        break;
                    }
                }
                // Adds one divider per counted row, so the min keeps the divider count in step
                // with the 99-row cap.
                actualHeight = totalHeight + (getDividerHeight() * Math.min(itemsLimit, 99));
            }
            //If height is undefined or high enough, just use the child-items' height.
            if (mode != MeasureSpec.UNSPECIFIED) {
                if (actualHeight > size) {
                    actualHeight = size;
                }
            }
        }
        setMeasuredDimension(getMeasuredWidth(), actualHeight);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.getAdapter() != null &&
                this.getAdapter().getCount() > 99) {
            if (scrollMode == 2) {
                this.scrollBy(0, 1);
            }
        }
        // Returning false leaves the event unconsumed, so the list's normal touch handling still
        // runs.
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

        if (this.getAdapter() != null &&
                this.getAdapter().getCount() > 99) {
            if (scrollMode == 2) {
                this.scrollBy(0, -1);
            }
        }
    }
}
