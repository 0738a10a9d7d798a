/*
 * Wraps the eleven views of one event list item for the parent binding and tracks pending rebinds
 * with a single flag. The flag starts at 0 because the constructor does not invalidate, so
 * hasPendingBindings reports false until invalidateAll raises it to 1. executeBindings then sets
 * it back to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShEventBinding;

public final class EventItemBinding extends ItemShEventBinding {

    /**
     * Maps each layout id to a slot from 1 to 11; slot 0 of a mapBindings array is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.linearLayout1, 1);
        sViewsWithIds.put(R.id.player1, 2);
        sViewsWithIds.put(R.id.assist1, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.player2, 5);
        sViewsWithIds.put(R.id.assist2, 6);
        sViewsWithIds.put(R.id.icon1, 7);
        sViewsWithIds.put(R.id.icon2, 8);
        sViewsWithIds.put(R.id.mins, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.view8, 11);
    }

    /**
     * Views arrive already found, so the id table above is not read here; mins, view7 and view8
     * are passed after the two layouts, unlike their table order.
     */
    public EventItemBinding(Object bindingComponent, View root, int localFieldCount, TextView assist1,
            TextView assist2, ImageView icon1, ImageView icon2, LinearLayout linearLayout1,
            LinearLayout linearLayout2, TextView mins, TextView player1, TextView player2, View view7, View view8) {
        super(bindingComponent, root, localFieldCount, assist1, assist2, icon1, icon2, linearLayout1, linearLayout2,
                mins, player1, player2, view7, view8);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
