/*
 * Binding for the home screen: it looks up fourteen views plus the root from the inflated layout
 * and hands them to the base class, binding no variables. The public constructor lets mapBindings
 * fill a 15-slot array using viewIdToIndex. The private constructor casts each slot to its view
 * type, tags the root and calls invalidateAll so a rebind is scheduled. Dirty tracking follows one
 * pattern: invalidateAll sets the flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;
import com.like.likecard.databinding.ActivityKaHomeBinding;
import com.like.likecard.databinding.ViewSaBlockAppBinding;
import com.qamar.curvedbottomnaviagtion.CurvedBottomNavigation;

public final class HomeActivityBinding extends ActivityKaHomeBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public HomeActivityBinding(View root, DataBindingComponent databindingComponent) {
        // The slot count of 15 covers the root at index 0 and the ids mapped to 1 through 14; no
        // included layouts are declared.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 15, (IncludedLayouts) null, viewIdToIndex));
    }

    private HomeActivityBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // Each slot is cast according to its viewIdToIndex entry: R.id.header is 2, so bindings[2]
        // becomes the ConstraintLayout argument. Slot 1 holds the included block-app layout, which
        // is wrapped by ViewSaBlockAppBinding.bind, or null if that view is absent.
        super(databindingComponent, root, 0, (ImageView) bindings[6], bindings[1] != null ? ViewSaBlockAppBinding.bind((View) bindings[1]) : null, (CurvedBottomNavigation) bindings[14], (TextView) bindings[3], (FrameLayout) bindings[7], (ConstraintLayout) bindings[2], (LinearLayout) bindings[8], (ImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.block_app_layout, 1);
        viewIdToIndex.put(R.id.header, 2);
        viewIdToIndex.put(R.id.button_search, 3);
        viewIdToIndex.put(R.id.logo, 4);
        viewIdToIndex.put(zendesk.chat.R.id.title, 5);
        viewIdToIndex.put(R.id.back, 6);
        viewIdToIndex.put(R.id.containerView, 7);
        viewIdToIndex.put(R.id.linearLayout7, 8);
        viewIdToIndex.put(R.id.textView8, 9);
        viewIdToIndex.put(R.id.textView9, 10);
        viewIdToIndex.put(R.id.textView12, 11);
        viewIdToIndex.put(R.id.textView10, 12);
        viewIdToIndex.put(R.id.textView11, 13);
        viewIdToIndex.put(R.id.bottomNavigation, 14);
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
            // Same result as a direct test: true exactly when dirtyFlags is nonzero.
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
