/*
 * Binding for a dialog built from an image, a button and three text views, mapped into six slots
 * from the inflated root. The private constructor casts each slot for the base class, clears the
 * root layout's tag, tags the root with this binding and requests a first pass. That pass only
 * clears the dirty flag.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.DialogKaSuccessBinding;

public final class SuccessDialogBinding extends DialogKaSuccessBinding {

    /**
     * imageView takes slot 1 through contant3 at slot 5; these five ids plus the root account for
     * the six slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.imageView, 1);
        viewIdMap.put(R.ViewIds.cancel_button, 2);
        viewIdMap.put(R.ViewIds.contant, 3);
        viewIdMap.put(R.ViewIds.contant2, 4);
        viewIdMap.put(R.ViewIds.contant3, 5);
    }

    /**
     * All bits are set until invalidateAll narrows the flag to 1.
     */
    public long dirtyFlags = -1;

    public SuccessDialogBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SuccessDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The button in slot 2 goes first and the image in slot 1 goes last, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root's tag, so it can be found from the view.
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
