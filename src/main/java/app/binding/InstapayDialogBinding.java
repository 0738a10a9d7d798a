/*
 * Binding for a dialog of eighteen mapped views, among them text views, images, a card, two linear
 * layouts and two buttons. The public constructor collects them and the root into a nineteen-slot
 * array. The private constructor casts each slot to its widget type for the base class, clears the
 * root layout's tag, tags the root with this binding and calls invalidateAll. No variables are
 * held, so each binding pass only resets the dirty flag.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.DialogLcInstapayBinding;

public final class InstapayDialogBinding extends DialogLcInstapayBinding {

    /**
     * Each number is the id's slot in the bound-view array; slot 0 is kept for the root, which is
     * why nineteen slots are requested for eighteen ids.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.imageView28, 1);
        viewIdMap.put(R.ViewIds.textView78, 2);
        viewIdMap.put(R.ViewIds.warning_message, 3);
        viewIdMap.put(R.ViewIds.bank_image, 4);
        viewIdMap.put(R.ViewIds.bank_name, 5);
        viewIdMap.put(R.ViewIds.account_number, 6);
        viewIdMap.put(R.ViewIds.bank_account_number, 7);
        viewIdMap.put(R.ViewIds.bank_iban_number, 8);
        viewIdMap.put(R.ViewIds.bank_account_name, 9);
        viewIdMap.put(R.ViewIds.total_amount, 10);
        viewIdMap.put(R.ViewIds.card, 11);
        viewIdMap.put(R.ViewIds.layout, 12);
        viewIdMap.put(R.ViewIds.attach, 13);
        viewIdMap.put(R.ViewIds.attached_file, 14);
        viewIdMap.put(R.ViewIds.textView76, 15);
        viewIdMap.put(R.ViewIds.linearLayout15, 16);
        viewIdMap.put(R.ViewIds.send, 17);
        viewIdMap.put(R.ViewIds.cancel, 18);
    }

    /**
     * -1 sets every bit, so a pending binding is reported before invalidateAll narrows the flag to
     * 1.
     */
    public long dirtyFlags = -1;

    public InstapayDialogBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private InstapayDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's order, not slot order: account_number from slot
        // 6 comes first, then attach from 13 and attached_file from 14. Moving an id in viewIdMap
        // means changing the slot it is read from here too.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.Button) bindings[18],
                (androidx.cardview.widget.CardView) bindings[11], (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[16],
                (android.widget.Button) bindings[17],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3]);

        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view's tag, so the binding can later be found from that
        // view.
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
