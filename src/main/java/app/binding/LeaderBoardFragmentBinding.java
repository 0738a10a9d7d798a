/*
 * Looks up eleven id-tagged views of a leaderboard screen into a 12-slot array and hands them,
 * cast to their types, to the superclass; the list sits inside a scroll view under a swipe-refresh
 * container. After the root is re-tagged with this binding, invalidateAll sets the dirty flag to 1
 * and queues executeBindings, which writes nothing and only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShLeaderBoardBinding;

public final class LeaderBoardFragmentBinding extends FragmentShLeaderBoardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // no_data3 gets slot 1, and the constructor below reads slot 1 as the TextView passed
        // sixth to the superclass.
        sViewsWithIds.put(R.ViewIds.no_data3, 1);
        sViewsWithIds.put(R.ViewIds.how_work, 2);
        sViewsWithIds.put(R.ViewIds.banar3, 3);
        sViewsWithIds.put(R.ViewIds.back, 4);
        sViewsWithIds.put(R.ViewIds.title_s, 5);
        sViewsWithIds.put(R.ViewIds.cardView2, 6);
        sViewsWithIds.put(R.ViewIds.swipe_refresh, 7);
        sViewsWithIds.put(R.ViewIds.scroll_all, 8);
        sViewsWithIds.put(R.ViewIds.list_products, 9);
        sViewsWithIds.put(R.ViewIds.title_s3, 10);
        sViewsWithIds.put(R.ViewIds.title_s4, 11);
    }

    public LeaderBoardFragmentBinding(View root, DataBindingComponent bindingComponent){
        // fetch all views with ids in one pass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LeaderBoardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: back (slot 4) and banar3 (slot 3) come first
        // as ImageViews, then cardView2 from slot 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (CardView) bindings[6]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-bits value from the field initializer, and
        // queues a rebind.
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
            // Only resets the flag; no view is updated, so the views keep whatever the layout or
            // other code gave them.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
