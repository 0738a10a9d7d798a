/*
 * Wraps the single image view of one gift-image list item for the parent binding and keeps one
 * dirty flag for pending rebinds. invalidateAll sets the flag to 1 and executeBindings clears it;
 * since nothing is bound, no view changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShImageGiftBinding;

public final class ImageGiftItemBinding extends ItemShImageGiftBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Only one id, at index 1; index 0 is kept for the root in mapBindings arrays.
        sViewsWithIds.put(R.id.gift_image, 1);
    }

    public ImageGiftItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView giftImage) {
        super(bindingComponent, root, localFieldCount, giftImage);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings, since the flag starts
     * at 0.
     */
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
