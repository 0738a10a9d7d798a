/*
 * Binding for a row with an avatar image, a name text, a check box and a plain view, all taken as
 * constructor arguments. A dirty flag guarded by the instance lock is its only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShTeamSelectBinding;

public final class TeamSelectItemBinding extends ItemShTeamSelectBinding {

    /**
     * team_avatar takes slot 1, team_name 2, view2 3 and checkBox 4.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.team_avatar, 1);
        viewIdMap.put(R.ViewIds.team_name, 2);
        viewIdMap.put(R.ViewIds.view2, 3);
        viewIdMap.put(R.ViewIds.checkBox, 4);
    }

    /**
     * Starts at 0, so no binding is pending at construction.
     */
    public long dirtyFlags;

    public TeamSelectItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.ImageView teamAvatar,
            android.widget.TextView teamName,
            View view2
    ) {
        super(bindingComponent, root, localFieldCount, checkBox, teamAvatar, teamName, view2);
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
        // Returns true for any id, but the value is not kept.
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
