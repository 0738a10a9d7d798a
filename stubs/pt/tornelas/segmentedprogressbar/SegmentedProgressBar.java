/*
 * Stand-in for the segmented story bar (the library is not served): one segment per page, the
 * shown page filled; c() starts moving to the next page every few seconds.
 */
package pt.tornelas.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SegmentedProgressBar extends View {

    private static final long PAGE_MILLIS = 5000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int segmentCount = 1;
    private int current;
    private SegmentedProgressBarListener listener;
    private ViewPager viewPager;
    private final Runnable next = this::advance;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegmentCount(int count) {
        segmentCount = Math.max(1, count);
        invalidate();
    }

    public void setListener(SegmentedProgressBarListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        current = pager.getCurrentItem();
    }

    /** Starts the bar from the pager's page. */
    public void c() {
        removeCallbacks(next);
        postDelayed(next, PAGE_MILLIS);
        invalidate();
    }

    private void advance() {
        int old = current;
        if (current + 1 >= segmentCount) {
            current = 0;
            if (listener != null) listener.onFinished();
            return;
        }
        current++;
        if (listener != null) listener.onPage(old, current);
        invalidate();
        postDelayed(next, PAGE_MILLIS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 6f;
        float width = (getWidth() - gap * (segmentCount - 1)) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            paint.setColor(i <= current ? Color.WHITE : Color.argb(90, 255, 255, 255));
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
