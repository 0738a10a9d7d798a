/*
 * Wraps the five views of one guesses-log list item for the parent binding; four are TextViews and
 * one is a plain View. invalidateAll, hasPendingBindings and executeBindings share one
 * synchronized flag that only records whether a rebind is pending, since nothing is bound to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShGuessesLogBinding;

public final class GuessesLogItemBinding extends ItemShGuessesLogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.guesses, 2);
        sViewsWithIds.put(R.id.date2, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.view5, 5);
    }

    /**
     * Arguments follow name order (date before date2), whereas the table gives date2 index 3 and
     * date index 4.
     */
    public GuessesLogItemBinding(Object bindingComponent, View root, int localFieldCount, TextView date,
            TextView date2, TextView guesses, TextView name, View view5) {
        super(bindingComponent, root, localFieldCount, date, date2, guesses, name, view5);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind; hasPendingBindings returns false afterwards until
     * invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
