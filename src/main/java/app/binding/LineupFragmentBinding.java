/*
 * Binding for a lineup screen with a custom Field view, two team lists, team names and images, a
 * progress bar and an empty-state message. The public constructor has mapBindings fill a 19-slot
 * array from the root using viewIdToIndex. The private constructor casts each slot into the base
 * constructor, clears the root tag, registers the root and schedules the first rebind. No
 * variables or fields are bound, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShComLineupBinding;
import com.like.likecard.shooot.ui.Field;

public final class LineupFragmentBinding extends FragmentShComLineupBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Begins at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LineupFragmentBinding(View root, DataBindingComponent databindingComponent) {
        // Nineteen slots: index 0 for the root ConstraintLayout and 1 through 18 for the mapped
        // ids.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 19, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private LineupFragmentBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, R.id.field
        // maps to 5, so bindings[5] is cast to Field and passed first, while scroll_all at slot 1
        // goes in near the end as the NestedScrollView.
        super(databindingComponent, root, 0, (Field) bindings[5], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[17], (TextView) bindings[4], (TextView) bindings[8], (CardView) bindings[3], (RecyclerView) bindings[15], (RecyclerView) bindings[16], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[18], (ProgressBar) bindings[2], (NestedScrollView) bindings[1], (TextView) bindings[9], (LinearLayout) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Called last, so the rebind it schedules sees a fully constructed binding.
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.scroll_all, 1);
        viewIdToIndex.put(R.id.progressBar2, 2);
        viewIdToIndex.put(R.id.lineup_card, 3);
        viewIdToIndex.put(R.id.lineup1, 4);
        viewIdToIndex.put(R.id.field, 5);
        viewIdToIndex.put(R.id.llContainer1, 6);
        viewIdToIndex.put(R.id.llContainer2, 7);
        viewIdToIndex.put(R.id.lineup2, 8);
        viewIdToIndex.put(R.id.sub_title, 9);
        viewIdToIndex.put(R.id.team_layout, 10);
        viewIdToIndex.put(R.id.image1, 11);
        viewIdToIndex.put(R.id.name1, 12);
        viewIdToIndex.put(R.id.image2, 13);
        viewIdToIndex.put(R.id.name2, 14);
        viewIdToIndex.put(R.id.list1, 15);
        viewIdToIndex.put(R.id.list2, 16);
        viewIdToIndex.put(R.id.image_no_data, 17);
        viewIdToIndex.put(R.id.no_data, 18);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // True exactly when dirtyFlags is nonzero; the local flag only routes the same test.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            if (pending) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
