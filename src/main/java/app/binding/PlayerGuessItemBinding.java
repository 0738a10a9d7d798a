/*
 * Holds four view references of a player-guess row that the caller passes in, forwarding them to
 * the superclass without any lookup. Its dirty flag starts at 0 because the constructor does not
 * call invalidateAll. invalidateAll sets it to 1 and queues a rebind, and executeBindings clears
 * it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShPlayerGuessBinding;

public final class PlayerGuessItemBinding extends ItemShPlayerGuessBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Assigns slots 1 to 4; the constructor does not read this table, because it takes the
        // views as arguments.
        sViewsWithIds.put(R.ViewIds.imageView8, 1);
        sViewsWithIds.put(R.ViewIds.textView18, 2);
        sViewsWithIds.put(R.ViewIds.avatar2, 3);
        sViewsWithIds.put(R.ViewIds.name, 4);
    }

    public PlayerGuessItemBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView avatar2,
            ImageView imageView8, TextView name, TextView textView18) {
        super(bindingComponent, root, localFieldCount, avatar2, imageView8, name, textView18);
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
        // Any id is accepted and the value is dropped.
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
        return false;
    }

}
