package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemKaCategoryGridBinding;

/**
 * Binds item_ka_category_grid (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class CategoryGridBinding extends ItemKaCategoryGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_cate, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public CategoryGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageCate, TextView title) {
        super(bindingComponent, root, localFieldCount, imageCate, title);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
