/*
 * Gives a two-view item, a title text view and a select view, a base binding type and binds
 * nothing to them. The constructor only forwards the views it is given; it neither maps views nor
 * requests a first pass. The dirty flags therefore stay zero, and hasPendingBindings reports false
 * until invalidateAll is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.like.likecard.databinding.ItemShOrderStatusBinding;

import zendesk.chat.R;

public final class OrderStatusBinding extends ItemShOrderStatusBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.like.likecard.R.id.select, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the single bit set by invalidateAll; no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public OrderStatusBinding(Object bindingComponent, View root, int localFieldCount, View select,
            TextView title) {
        super(bindingComponent, root, localFieldCount, select, title);
    }
}
