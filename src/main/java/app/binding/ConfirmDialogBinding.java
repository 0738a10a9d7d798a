/*
 * Binding for a dialog with two buttons, two text views and a linear layout. The public
 * constructor gathers these views from the inflated root into a six-slot array. The private
 * constructor casts each slot for the base class, tags the root and calls invalidateAll. The
 * binding holds no variables, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.DialogShConfirmBinding;

public final class ConfirmDialogBinding extends DialogShConfirmBinding {

    /**
     * Maps each view id to its slot; slot 0 holds the root layout, so five ids plus the root fill
     * the six slots requested from mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.contant, 1);
        viewIdMap.put(zendesk.chat.R.id.title, 2);
        viewIdMap.put(R.ViewIds.linearLayout2, 3);
        viewIdMap.put(R.ViewIds.confirm_button, 4);
        viewIdMap.put(R.ViewIds.cancel_button, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports pending work from construction until
     * the first executeBindings clears the flag.
     */
    public long dirtyFlags = -1;

    public ConfirmDialogBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ConfirmDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot order differs from parameter order: cancel_button in slot 5 is passed first, then
        // confirm_button from slot 4. Each cast must therefore match the view type at its id's
        // slot.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (android.widget.Button) bindings[4], (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[2]);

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
