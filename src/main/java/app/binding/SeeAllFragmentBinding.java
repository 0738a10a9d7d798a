/*
 * Locates the see-all fragment's nine named views and passes them, cast to their widget classes,
 * to the parent binding. mapBindings fills a ten-slot array from the id table, with the root at
 * slot 0. The private constructor clears the root's tag, stores the binding on the root and
 * invalidates; after that the dirty flag only marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaSeeAllBinding;

public final class SeeAllFragmentBinding extends FragmentKaSeeAllBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // The title id comes from the chat library's R class rather than the app's, so the
        // layout's title view must carry that library id for mapBindings to put it in slot 1.
        sViewsWithIds.put(zendesk.chat.R.id.title, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.title_cete, 5);
        sViewsWithIds.put(R.id.list_cate, 6);
        sViewsWithIds.put(R.id.list_card, 7);
        sViewsWithIds.put(R.id.progress_page, 8);
        sViewsWithIds.put(R.id.no_data2, 9);
    }

    public SeeAllFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus table indices 1 to 9; this count must exceed the largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SeeAllFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: constraintLayout at slot 4 is passed first, and
        // the title from slot 1 comes second to last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[8]
            , (NestedScrollView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
