/*
 * Turns seven id-tagged views of a league screen into typed superclass fields: mapBindings fills
 * an 8-slot array whose slot 0 is the root ConstraintLayout, and the private constructor casts
 * each slot. The dirty flag follows the framework's rebind cycle: invalidateAll sets it and queues
 * executeBindings, which clears it without binding any data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShLeaderLeagueBinding;

public final class LeaderLeagueFragmentBinding extends FragmentShLeaderLeagueBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Uses slots 1 to 7; list_products in slot 7 is cast to the RecyclerView and no_data3 in
        // slot 1 to a TextView.
        sViewsWithIds.put(R.ViewIds.no_data3, 1);
        sViewsWithIds.put(R.ViewIds.how_work, 2);
        sViewsWithIds.put(R.ViewIds.back, 3);
        sViewsWithIds.put(R.ViewIds.title_s, 4);
        sViewsWithIds.put(R.ViewIds.swipe_refresh, 5);
        sViewsWithIds.put(R.ViewIds.scroll_all, 6);
        sViewsWithIds.put(R.ViewIds.list_products, 7);
    }

    /**
     * Size 8 is the largest slot number in sViewsWithIds plus one, so every mapped view has a
     * place in the array.
     */
    public LeaderLeagueFragmentBinding(View root, DataBindingComponent bindingComponent){
        // fetch all views with ids in one pass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LeaderLeagueFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[4]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the queued
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns false for every field, so no field change can trigger a rebind through this
        // method.
        return false;
    }

}
