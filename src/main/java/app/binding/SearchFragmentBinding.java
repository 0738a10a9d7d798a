/*
 * Locates the search fragment's seven named views itself and hands them to the parent binding.
 * mapBindings fills an eight-slot array from the id table, with the root first. The private
 * constructor casts each slot to its widget class, clears the root's tag, records the binding on
 * the root and invalidates. The flag only marks a pending rebind, because executeBindings has no
 * expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaSearchBinding;

public final class SearchFragmentBinding extends FragmentKaSearchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.no_data3, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.list_coups, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.editText_search, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.progressBar3, 7);
    }

    public SearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven table ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of table order: the close image from slot 6 comes first, then the
        // EditText from slot 5, and the two ProgressBars come from slots 4 and 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[7]
            , (NestedScrollView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
