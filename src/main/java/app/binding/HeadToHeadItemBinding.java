/*
 * Wraps the views of one head-to-head list item and forwards them to the parent binding. One
 * synchronized dirty flag is raised by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. Because no variables or observable fields are bound, a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShHeadToHeadBinding;

public final class HeadToHeadItemBinding extends ItemShHeadToHeadBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.image1, 1);
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.guess1, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.guess2, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.image2, 8);
    }

    /**
     * Nine views are taken but the table lists eight: the ConstraintLayout argument has no id
     * entry, while the other eight map to indices 1 to 8. Arguments are in name order, so image1
     * comes fourth here though it is index 1 in the table.
     */
    public HeadToHeadItemBinding(Object bindingComponent, View root, int localFieldCount, TextView date,
            TextView guess1, TextView guess2, ImageView image1, ImageView image2, ConstraintLayout layout,
            TextView name1, TextView name2, TextView textView6) {
        super(bindingComponent, root, localFieldCount, date, guess1, guess2, image1, image2, layout, name1, name2,
                textView6);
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

    /**
     * Every variable id is accepted and ignored.
     */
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
