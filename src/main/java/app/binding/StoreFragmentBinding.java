/*
 * Locates the store fragment's sixteen named views, among them an app bar, a coordinator layout, a
 * fragment container, a rating bar and a list, and passes them typed to the parent binding.
 * mapBindings fills a seventeen-slot array with the root at slot 0. The private constructor casts
 * each slot, clears the root's tag, records the binding on the root and invalidates. No variables
 * are bound, so the single dirty flag only records whether a rebind is pending, and
 * executeBindings merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaStoreBinding;

public final class StoreFragmentBinding extends FragmentKaStoreBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.htab_maincontent, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.image_cover, 4);
        sViewsWithIds.put(R.id.avatar2, 5);
        sViewsWithIds.put(R.id.store_title, 6);
        sViewsWithIds.put(R.id.total_rat, 7);
        sViewsWithIds.put(R.id.your_rate, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.store_desc, 10);
        sViewsWithIds.put(R.id.list_fetures, 11);
        sViewsWithIds.put(R.id.fragmentContainerView, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.imageView8, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.imageView11, 16);
    }

    public StoreFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 17 slots: the root at 0 and table indices 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private StoreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the table: avatar2 from slot 5 comes
        // first, then the fragment container from slot 12, and the three small images come from
        // slots 16, 14 and 15 in that order. A cast that does not match the layout's view class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[5]
            , (FragmentContainerView) bindings[12]
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (RatingBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and asks for the first rebind.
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

    /**
     * Local field count is passed as 0, so no observable fields are registered and this always
     * reports no change.
     */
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
