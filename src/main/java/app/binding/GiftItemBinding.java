/*
 * Wraps the four views of one gift list item for the parent binding and tracks pending rebinds
 * with one flag. invalidateAll raises it, executeBindings clears it and hasPendingBindings reads
 * it, all under the binding's own lock. Nothing is bound to the views, so a rebind only resets the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShGiftBinding;

public final class GiftItemBinding extends ItemShGiftBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.image_gift, 1);
        sViewsWithIds.put(R.id.gift_icon, 2);
        sViewsWithIds.put(R.id.gift_user, 3);
        sViewsWithIds.put(R.id.gift_name, 4);
    }

    /**
     * The parent receives the views in this argument order, which is not the table's index order:
     * imageGift is last here but index 1 there.
     */
    public GiftItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView giftIcon,
            TextView giftName, TextView giftUser, ImageView imageGift) {
        super(bindingComponent, root, localFieldCount, giftIcon, giftName, giftUser, imageGift);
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

    /**
     * No observable fields are watched, so field callbacks never report a change.
     */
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
