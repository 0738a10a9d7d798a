/*
 * Wraps nine views of a list row in its base binding type without binding any data: two name
 * texts, an avatar, goal and own-goal counts, and four icons. The constructor forwards the views
 * it receives in the base class's parameter order, so callers must supply views already found; it
 * performs no id lookup and requests no pass. The dirty flags start at zero; invalidateAll sets
 * one bit and schedules a rebind, and executeBindings clears that bit without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShPlayerBinding;

public final class PlayerItemBinding extends ItemShPlayerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.player_name1, 1);
        sViewsWithIds.put(R.id.player_avatar, 2);
        sViewsWithIds.put(R.id.player_name2, 3);
        sViewsWithIds.put(R.id.icon_card2, 4);
        sViewsWithIds.put(R.id.goals2, 5);
        sViewsWithIds.put(R.id.icon_goals2, 6);
        sViewsWithIds.put(R.id.own_goals2, 7);
        sViewsWithIds.put(R.id.icon_own_goals2, 8);
        sViewsWithIds.put(R.id.icon_sub2, 9);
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public PlayerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView goals2,
            ImageView iconCard2, ImageView iconGoals2, ImageView iconOwnGoals2, ImageView iconSub2,
            TextView ownGoals2, ShapeableImageView playerAvatar, TextView playerName1, TextView playerName2) {
        // Arguments pass straight through in the order received. Swapping two views of the same
        // type, such as the two name texts, still compiles but puts each view in the other's
        // field.
        super(bindingComponent, root, localFieldCount, goals2, iconCard2, iconGoals2, iconOwnGoals2, iconSub2,
                ownGoals2, playerAvatar, playerName1, playerName2);
    }
}
