package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.like.likecard.R;
import com.like.likecard.databinding.DialogShPlayerListBinding;

/**
 * Binds dialog_sh_player_list (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class PlayerListDialogBinding extends DialogShPlayerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close3, 1);
        sViewsWithIds.put(R.id.close4, 4);
        sViewsWithIds.put(R.id.done2, 7);
        sViewsWithIds.put(R.id.editTextSearch2, 3);
        sViewsWithIds.put(R.id.listPlayers, 6);
        sViewsWithIds.put(R.id.noData6, 5);
        sViewsWithIds.put(R.id.title, 2);
    }

    public PlayerListDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView close3, ImageView close4, Button done2, EditText editTextSearch2, FrameLayout layoutDialogList, RecyclerView listPlayers, TextView noData6, TextView title) {
        super(bindingComponent, root, localFieldCount, close3, close4, done2, editTextSearch2, layoutDialogList, listPlayers, noData6, title);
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
