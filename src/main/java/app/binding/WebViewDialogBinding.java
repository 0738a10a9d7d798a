/*
 * Binding for a dialog holding a web view and a close image, mapped from the inflated root into
 * three slots. The private constructor casts them for the base class, clears the root layout's
 * tag, tags the root with this binding and calls invalidateAll; a pass then only clears the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.DialogKaWebViewBinding;

public final class WebViewDialogBinding extends DialogKaWebViewBinding {

    /**
     * web_view takes slot 1 and close2 slot 2; slot 0 is the root, hence three slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.web_view, 1);
        viewIdMap.put(R.ViewIds.close2, 2);
    }

    /**
     * -1 sets all bits, so work is pending from construction.
     */
    public long dirtyFlags = -1;

    public WebViewDialogBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private WebViewDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // close2 from slot 2 goes before web_view from slot 1, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.webkit.WebView) bindings[1]);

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
            // Resetting to 0 is all a pass does; hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }
}
