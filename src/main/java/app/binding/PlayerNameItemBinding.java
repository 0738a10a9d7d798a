/*
 * Wraps one row that shows a player's name: the caller supplies the FrameLayout and the name
 * TextView, which go straight to the superclass. The dirty flag starts at 0, and invalidateAll and
 * executeBindings only set and clear it around a queued rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShPlayerNameBinding;

public final class PlayerNameItemBinding extends ItemShPlayerNameBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Only player_name is listed, in slot 1; the FrameLayout has no entry here.
        sViewsWithIds.put(R.ViewIds.player_name, 1);
    }

    public PlayerNameItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
            TextView playerName) {
        super(bindingComponent, root, localFieldCount, frameLayout, playerName);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        // Setting it to 1 makes hasPendingBindings true until executeBindings runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
