/* Stand-in for the cover-flow widget's pager frame (me.crosswall coverflow, not served): a frame that lets its ViewPager draw the neighbouring pages. */
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {
    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
