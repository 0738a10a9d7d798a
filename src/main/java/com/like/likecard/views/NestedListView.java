/*
 * ListView that sizes its height to its content: unless the height spec is EXACTLY, it builds and
 * measures up to 99 adapter rows, adds a divider per row, and limits the result to the spec size
 * except when the spec is UNSPECIFIED. It also listens to its own scroll and touch events, nudging
 * the scroll by one pixel only when scrollMode is 2 and the adapter has more than 99 rows.
 */
package com.like.likecard.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class NestedListView extends ListView implements AbsListView.OnScrollListener,
    View.OnTouchListener {

    private final int scrollMode = -1;


    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        final int size = MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight;
        if (mode == MeasureSpec.EXACTLY) {
            actualHeight = getMeasuredHeight();
        } else {
            ListAdapter listAdapter = this.getAdapter();
            // No adapter or an empty one gives zero height, with no dividers added.
            if (listAdapter == null || listAdapter.isEmpty()) {
                actualHeight = 0;
            } else {
                int itemsLimit = listAdapter.getCount();
                int totalHeight = 0;
                for (int i = 0; i < itemsLimit; i++) {
                    if (i < 99) {
                        View listItem = listAdapter.getView(i, null, this);

                        // Row roots that are ViewGroups get wrap-content list layout params before
                        // they are measured.
                        if (listItem instanceof ViewGroup) {
                            listItem.setLayoutParams(new LayoutParams
                                (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                        }

                        // Measured against the parent's own specs, so under AT_MOST each row is
                        // bounded by the offered height. Example: 120 rows of 40px with 1px
                        // dividers under UNSPECIFIED give 99 × 40 + 99 = 4059.
                        listItem.measure(widthMeasureSpec, heightMeasureSpec);

                        totalHeight += listItem.getMeasuredHeight();
                    } else {
                        break;
                    }
                }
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
        // Returns false so the touch still reaches the list's own handling.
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
