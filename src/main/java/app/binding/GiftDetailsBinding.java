/*
 * Locates the 30 views of the gift-details fragment by id and passes them, typed, to the base
 * binding; no data is bound afterwards. The public constructor runs mapBindings over 31 slots. The
 * private constructor casts each slot in the base constructor's parameter order, clears the root
 * tag, registers the binding on the root and requests a first pass. Because there are no variables
 * or observable fields, the flag methods only set and clear a single pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShGiftDetailsBinding;

public final class GiftDetailsBinding extends FragmentShGiftDetailsBinding {
    /**
     * Assigns ids to slots 1 to 30. A reused index or one outside the 31 slots would put a view in
     * the wrong field or break the mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.banar3, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.order_date, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.product_image, 7);
        sViewsWithIds.put(R.id.image_rank, 8);
        sViewsWithIds.put(R.id.text_rank, 9);
        sViewsWithIds.put(R.id.comp_name, 10);
        sViewsWithIds.put(R.id.match_layout, 11);
        sViewsWithIds.put(R.id.text_team1, 12);
        sViewsWithIds.put(R.id.image_team1, 13);
        sViewsWithIds.put(R.id.guess1, 14);
        sViewsWithIds.put(R.id.guess2, 15);
        sViewsWithIds.put(R.id.image_team2, 16);
        sViewsWithIds.put(R.id.text_team2, 17);
        sViewsWithIds.put(R.id.players1, 18);
        sViewsWithIds.put(R.id.players2, 19);
        sViewsWithIds.put(R.id.layout_address, 20);
        sViewsWithIds.put(R.id.address, 21);
        sViewsWithIds.put(R.id.layout_serial, 22);
        sViewsWithIds.put(R.id.serial, 23);
        sViewsWithIds.put(R.id.layout_code, 24);
        sViewsWithIds.put(R.id.code, 25);
        sViewsWithIds.put(R.id.btn_copy, 26);
        sViewsWithIds.put(R.id.howToUse, 27);
        sViewsWithIds.put(R.id.addressMsg, 28);
        sViewsWithIds.put(R.id.btn_address, 29);
        sViewsWithIds.put(R.id.back3, 30);
    }

    public GiftDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 31 is slot 0 for the root plus one slot for each of the 30 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private GiftDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters; a view of a different type
        // in a slot throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[21], (TextView) bindings[28], (ImageView) bindings[30],
                (ImageView) bindings[2], (TextView) bindings[29], (TextView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[27],
                (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[16],
                (LinearLayout) bindings[20], (FrameLayout) bindings[24], (LinearLayout) bindings[22],
                (LinearLayout) bindings[6], (LinearLayout) bindings[11], (NestedScrollView) bindings[1],
                (TextView) bindings[4], (RecyclerView) bindings[18], (RecyclerView) bindings[19],
                (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[23], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[17], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view once its tag has been cleared.
        setRootTag(root);
        // Schedules the first pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
}
