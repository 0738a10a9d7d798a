/*
 * Binding for a screen of twelve mapped views, among them a search field, a list inside a
 * refreshable nested scroll view, a progress bar and several image views. The public constructor
 * maps the twelve ids plus the root into thirteen slots. The private constructor passes them,
 * cast, to the base class, tags the root and requests a first pass. Passes only clear the dirty
 * flag because the binding has no variables.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShMyCompetitionsBinding;

public final class MyCompetitionsFragmentBinding extends FragmentShMyCompetitionsBinding {

    /**
     * swipe_refresh takes slot 1 and scroll_up slot 12; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.swipe_refresh, 1);
        viewIdMap.put(R.ViewIds.scroll_all, 2);
        viewIdMap.put(R.ViewIds.list_products, 3);
        viewIdMap.put(R.ViewIds.editText_search, 4);
        viewIdMap.put(R.ViewIds.progressBar, 5);
        viewIdMap.put(R.ViewIds.close, 6);
        viewIdMap.put(R.ViewIds.filter, 7);
        viewIdMap.put(R.ViewIds.no_data2, 8);
        viewIdMap.put(R.ViewIds.back, 9);
        viewIdMap.put(R.ViewIds.title_s, 10);
        viewIdMap.put(R.ViewIds.filter_noti, 11);
        viewIdMap.put(R.ViewIds.scroll_up, 12);
    }

    /**
     * All bits are set at the start, so work is reported as pending until a pass runs.
     */
    public long dirtyFlags = -1;

    public MyCompetitionsFragmentBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private MyCompetitionsFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // back from slot 9 is passed first, then close from 6 and editText_search from 4. The
        // casts follow the base constructor's parameter order, so each one must name the type of
        // the view at that slot.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6], (android.widget.EditText) bindings[4],
                (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[8],
                (android.widget.ProgressBar) bindings[5],
                (androidx.core.widget.NestedScrollView) bindings[2],
                (android.widget.ImageView) bindings[12],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
                (android.widget.TextView) bindings[10]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every flag under the lock; no view is written because nothing is bound.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
