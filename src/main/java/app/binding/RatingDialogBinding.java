/*
 * Binding for a dialog with a button, a text view and a rating bar, gathered from the inflated
 * root into four slots. The private constructor casts the slots for the base class, tags the root
 * and calls invalidateAll, after which a pass only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.DialogKaRateBinding;

public final class RatingDialogBinding extends DialogKaRateBinding {

    /**
     * cancel_button takes slot 1, contant slot 2 and ratingBar2 slot 3; slot 0 is the root, so
     * mapBindings is asked for four slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.cancel_button, 1);
        viewIdMap.put(R.ViewIds.contant, 2);
        viewIdMap.put(R.ViewIds.ratingBar2, 3);
    }

    /**
     * -1 means all bits are set, so work is pending from the start.
     */
    public long dirtyFlags = -1;

    public RatingDialogBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RatingDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 1 becomes the AppCompatButton, slot 2 the TextView and slot 3 the RatingBar. If any
        // of these views changes type in the layout, its cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.RatingBar) bindings[3]);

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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
