/*
 * Keeps nine view references of a lineup row, supplied by the caller and passed on to the
 * superclass: name, number, photo, goal counts, and card, goal and substitute icons. No view
 * lookup, root tagging or initial invalidation happens here, so the dirty flag begins at 0.
 * invalidateAll later sets it to 1 and queues executeBindings, which only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShPlayerLineupBinding;

public final class PlayerLineupItemBinding extends ItemShPlayerLineupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.ViewIds.icon_sub, 1);
        sViewsWithIds.put(R.ViewIds.imgProfilePicture, 2);
        sViewsWithIds.put(R.ViewIds.icon_card, 3);
        sViewsWithIds.put(R.ViewIds.goals, 4);
        sViewsWithIds.put(R.ViewIds.icon_goals, 5);
        sViewsWithIds.put(R.ViewIds.own_goals, 6);
        sViewsWithIds.put(R.ViewIds.icon_own_goals, 7);
        sViewsWithIds.put(R.ViewIds.txtNumber, 8);
        sViewsWithIds.put(R.ViewIds.txtName, 9);
    }

    /**
     * Parameters run in alphabetical order of field name, not slot order: goals (slot 4) comes
     * before iconCard (slot 3).
     */
    public PlayerLineupItemBinding(Object bindingComponent, View root, int localFieldCount, TextView goals,
            ImageView iconCard, ImageView iconGoals, ImageView iconOwnGoals, ImageView iconSub,
            ShapeableImageView imgProfilePicture, TextView ownGoals, TextView txtName, TextView txtNumber) {
        super(bindingComponent, root, localFieldCount, goals, iconCard, iconGoals, iconOwnGoals, iconSub,
                imgProfilePicture, ownGoals, txtName, txtNumber);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to watch, so every call returns false.
        return false;
    }

}
