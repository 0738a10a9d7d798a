/*
 * Wraps the eight views of one guess list item, among them two RecyclerViews, and passes them
 * unchanged to the parent binding. A single flag records whether a rebind is pending: it starts at
 * 0, invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0 without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShGuessBinding;

public final class GuessItemBinding extends ItemShGuessBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.team1, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.guess1, 3);
        sViewsWithIds.put(R.id.guess2, 4);
        sViewsWithIds.put(R.id.image2, 5);
        sViewsWithIds.put(R.id.team2, 6);
        sViewsWithIds.put(R.id.players1, 7);
        sViewsWithIds.put(R.id.players2, 8);
    }

    /**
     * The table places the team and image views at 1, 2, 5 and 6 and the lists at 7 and 8, while
     * the arguments come grouped by name; callers must pass views by name.
     */
    public GuessItemBinding(Object bindingComponent, View root, int localFieldCount, TextView guess1,
            TextView guess2, ImageView image1, ImageView image2, RecyclerView players1, RecyclerView players2,
            TextView team1, TextView team2) {
        super(bindingComponent, root, localFieldCount, guess1, guess2, image1, image2, players1, players2, team1,
                team2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so a flag raised on another thread is seen here.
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
