/*
 * Carries four views of a player-selection row, passed in by the caller and forwarded to the
 * superclass: avatar, name, status text and a plain View. No lookup occurs; the dirty flag starts
 * at 0, and only invalidateAll and executeBindings change it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShPlayerSelectBinding;

public final class PlayerSelectItemBinding extends ItemShPlayerSelectBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.ViewIds.player_avatar, 1);
        sViewsWithIds.put(R.ViewIds.player_name, 2);
        sViewsWithIds.put(R.ViewIds.player_status, 3);
        sViewsWithIds.put(R.ViewIds.view2, 4);
    }

    /**
     * view2 is typed as a plain View, so any widget fits that slot; the other arguments need the
     * exact types listed.
     */
    public PlayerSelectItemBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView playerAvatar, TextView playerName, TextView playerStatus, View view2) {
        super(bindingComponent, root, localFieldCount, playerAvatar, playerName, playerStatus, view2);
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that invalidateAll began; no view is changed.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
