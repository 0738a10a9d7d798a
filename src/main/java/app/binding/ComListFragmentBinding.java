/*
 * Binding for a list screen that holds its views but binds no data: the constructor receives the
 * views already found, and the remaining methods only track whether a rebind is pending.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports it in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShComListBinding;

public final class ComListFragmentBinding extends FragmentShComListBinding {

    /**
     * Maps each layout view id to its slot in a bindings array; for example R.id.guesses_list maps
     * to 2. Slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings resets it to
     * 0, both under the instance lock.
     */
    public long dirtyFlags;

    public ComListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView guessesList, ImageView imageNoData, TextView noData, ProgressBar progressBar2, NestedScrollView scrollAll, ImageView scrollUp) {
        super(_bindingComponent, _root, _localFieldCount, guessesList, imageNoData, noData, progressBar2, scrollAll, scrollUp);
    }

    static {
        viewIdToIndex.put(R.id.scroll_all, 1);
        viewIdToIndex.put(R.id.guesses_list, 2);
        viewIdToIndex.put(R.id.progressBar2, 3);
        viewIdToIndex.put(R.id.image_no_data, 4);
        viewIdToIndex.put(R.id.no_data, 5);
        viewIdToIndex.put(R.id.scroll_up, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
