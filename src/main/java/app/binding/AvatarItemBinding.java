package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShAvatarBinding;

/**
 * Binds item_sh_avatar (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class AvatarItemBinding extends ItemShAvatarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.text3, 3);
    }

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeableImageView avatar, TextView text, TextView text3) {
        super(bindingComponent, root, localFieldCount, avatar, text, text3);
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
