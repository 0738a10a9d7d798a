/*
 * Binding for a tab item with a title, a selection line and a containing layout, passed in
 * ready-made and forwarded to the base class. It holds one dirty flag, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShTabBinding;

public final class TabItemBinding extends ItemShTabBinding {

    /**
     * Only tab_title and select_line have slots (1 and 2); the tabSection layout has no entry.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.tab_title, 1);
        viewIdMap.put(R.ViewIds.select_line, 2);
    }

    /**
     * Zero until invalidateAll sets it.
     */
    public long dirtyFlags;

    public TabItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View line,
            android.widget.LinearLayout tabSection,
            android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount, line, tabSection, title);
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
