/*
 * Turns the activity's root view into typed view references. The public constructor looks up every
 * id-tagged view into a 12-slot array. The private one casts those slots into the superclass's
 * fields, wrapping slot 1 in its own nested binding. Binding state is a single dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without writing any
 * view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;
import com.like.likecard.databinding.ActivityShHomeBinding;
import com.like.likecard.databinding.ViewSaBlockAppBinding;

public final class ActivityShHomeBindingImpl extends ActivityShHomeBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * view, so the ids fill slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.block_app_layout, 1);
        sViewsWithIds.put(R.ViewIds.imageView9, 2);
        sViewsWithIds.put(R.ViewIds.linearLayoutTabs, 3);
        sViewsWithIds.put(R.ViewIds.home_tab, 4);
        sViewsWithIds.put(R.ViewIds.news_tab, 5);
        sViewsWithIds.put(R.ViewIds.my_auc_tab, 6);
        sViewsWithIds.put(R.ViewIds.leader_board_tab, 7);
        sViewsWithIds.put(R.ViewIds.account_tab, 8);
        sViewsWithIds.put(R.ViewIds.containerView, 9);
        sViewsWithIds.put(R.ViewIds.card_error, 10);
        sViewsWithIds.put(R.ViewIds.text_error, 11);
    }

    public ActivityShHomeBindingImpl(View root, DataBindingComponent bindingComponent){
        // fetch all views with ids in one pass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityShHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the superclass's parameter order, not slot order: bindings[8], the
        // account_tab view, comes first, and bindings[10], card_error, is the CardView. For slot
        // 1, bind wraps the included root view in a binding object of its own.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                // the included block-app layout may be missing
                , bindings[1] != null ? ViewSaBlockAppBinding.bind((View) bindings[1]) : null
                , (CardView) bindings[10]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues executeBindings, which here only resets the flag to
        // 0; the flag thus goes from -1 to 1 to 0.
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
        return false;
    }

}
