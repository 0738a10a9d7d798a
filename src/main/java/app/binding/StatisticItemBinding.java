/*
 * Binding for a list item with two linear progress indicators and three text views, all supplied
 * by the caller. Only a dirty flag is kept: invalidateAll sets it under the lock and requests a
 * rebind, and executeBindings resets it.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShStatisticBinding;

public final class StatisticItemBinding extends ItemShStatisticBinding {

    /**
     * Slots 1 to 5; title is looked up through an imported library's id class rather than the
     * app's own.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.value1, 1);
        viewIdMap.put(R.ViewIds.prog1, 2);
        viewIdMap.put(zendesk.chat.R.id.title, 3);
        viewIdMap.put(R.ViewIds.prog2, 4);
        viewIdMap.put(R.ViewIds.value2, 5);
    }

    /**
     * Stays 0 until invalidateAll runs.
     */
    public long dirtyFlags;

    public StatisticItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.progressindicator.LinearProgressIndicator prog1,
            com.google.android.material.progressindicator.LinearProgressIndicator prog2,
            android.widget.TextView title,
            android.widget.TextView value1,
            android.widget.TextView value2
    ) {
        super(bindingComponent, root, localFieldCount, prog1, prog2, title, value1, value2);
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
        // Accepts every variable id by returning true, yet stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
