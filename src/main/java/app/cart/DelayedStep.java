package app.cart;

import android.app.Dialog;
import android.util.Log;

/** Merged delayed steps; the case picks the work. 17: the store's intro dialog closes itself after its time;
 * 26: a slider moves on. */
public final class DelayedStep implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DelayedStep(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            // 26: a slider (SliderTask) moves on to its next page, back to the first after the last.
            app.cart.SliderTask task = (app.cart.SliderTask) first;
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) second;
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 0) pager.setCurrentItem(task.slider.currentPage % count, true);
            return;
        }
        if (kind == 17) {
            try {
                Dialog dialog = (Dialog) first;
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception e) {
                Log.d(DelayedStep.class.getSimpleName(), "Unexpected error", e);
            }
        }
    }
}
