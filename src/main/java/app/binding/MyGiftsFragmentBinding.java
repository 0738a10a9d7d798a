/*
 * Binding for a screen with an image view, a list in a refreshable nested scroll view, two text
 * views and a progress bar, built from views the caller already holds. The constructor forwards
 * them unchanged. The class keeps only a dirty flag, which invalidateAll sets and executeBindings
 * clears, both under the instance lock.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShMyGiftsBinding;

public final class MyGiftsFragmentBinding extends FragmentShMyGiftsBinding {

    /**
     * Slot numbers 1 to 7 for the seven views; no constructor here reads the map, because the
     * views arrive as arguments.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.back, 1);
        viewIdMap.put(R.ViewIds.swipe_refresh, 2);
        viewIdMap.put(R.ViewIds.scroll_all, 3);
        viewIdMap.put(R.ViewIds.list_orders, 4);
        viewIdMap.put(R.ViewIds.no_data2, 5);
        viewIdMap.put(R.ViewIds.progressBar, 6);
        viewIdMap.put(R.ViewIds.title_s, 7);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public MyGiftsFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView back,
            androidx.recyclerview.widget.RecyclerView listOrders,
            android.widget.TextView noData2,
            android.widget.ProgressBar progressBar,
            androidx.core.widget.NestedScrollView scrollAll,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            android.widget.TextView titleS
    ) {
        super(bindingComponent, root, localFieldCount, back, listOrders, noData2, progressBar, scrollAll, swipeRefresh, titleS);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
