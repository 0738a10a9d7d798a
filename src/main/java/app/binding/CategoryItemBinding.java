/*
 * Binding for a list item with an image and a title that holds no variables, so its binding work
 * is only a dirty flag guarded by the instance lock. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that clear has
 * happened yet.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemKaCategoryBinding;

public final class CategoryItemBinding extends ItemKaCategoryBinding {

    /**
     * Gives each view id its slot in the bound-view array: image_cate takes slot 1 and title takes
     * slot 2.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.image_cate, 1);
        viewIdMap.put(zendesk.chat.R.id.title, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public CategoryItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount, image, title);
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
