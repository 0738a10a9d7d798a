/*
 * Builds typed references for a list screen with pull-to-refresh. The public constructor collects
 * nine id-tagged views into a 10-slot array, and the private one casts them, in the superclass's
 * order, into its fields. After tagging the root it calls invalidateAll, which sets the dirty flag
 * to 1 and queues executeBindings. That method binds no data and only resets the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShGuessesLogBinding;

public final class GuessesLogFragmentBinding extends FragmentShGuessesLogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor runs invalidateAll, which replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.back2, 2);
        sViewsWithIds.put(R.id.title_s2, 3);
        sViewsWithIds.put(R.id.list_status, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.scroll_all, 6);
        sViewsWithIds.put(R.id.list_log_coins, 7);
        sViewsWithIds.put(R.id.no_data5, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public GuessesLogFragmentBinding(View root, DataBindingComponent bindingComponent){
        // fetch all views with ids in one pass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GuessesLogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots: bindings[7] (list_log_coins) is passed
        // before bindings[4] (list_status), though both are RecyclerViews. A slot whose id is not
        // found in the layout stays null and is passed on as null.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[9]
                , (NestedScrollView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set; the framework checks this before running
            // executeBindings.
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
