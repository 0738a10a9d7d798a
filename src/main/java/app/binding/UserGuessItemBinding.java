package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShUserGuessBinding;

/**
 * Binds item_sh_user_guess (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class UserGuessItemBinding extends ItemShUserGuessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.countGuesses, 6);
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.text, 2);
    }

    public UserGuessItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeableImageView avatar, TextView countGuesses, TextView data, ImageView imageView11, TextView name, TextView text) {
        super(bindingComponent, root, localFieldCount, avatar, countGuesses, data, imageView11, name, text);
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
