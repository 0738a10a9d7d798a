/*
 * Stand-in for the segmented story bar (the library is not served): one segment per page, the
 * shown page filled. c() starts moving to the next page every few seconds through its handler k;
 * removing the bar from k pauses it.
 */
package pt.tornelas.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SegmentedProgressBar extends View implements Runnable {

    private static final long PAGE_MILLIS = 5000;
    public final Handler k = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int segmentCount = 1;
    private int current;
    private SegmentedProgressBarListener listener;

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
        current = pager.getCurrentItem();
    }

    /** Starts (or resumes) the bar from its current page. */
    public void c() {
        k.removeCallbacks(this);
        k.postDelayed(this, PAGE_MILLIS);
        invalidate();
    }

    @Override
    public void run() {
        int old = current;
        if (current + 1 >= segmentCount) {
            current = 0;
            invalidate();
            if (listener != null) listener.onFinished();
            return;
        }
        current++;
        if (listener != null) listener.onPage(old, current);
        invalidate();
        k.postDelayed(this, PAGE_MILLIS);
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
