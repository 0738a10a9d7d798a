/*
 * Binding for an order row with a company name, two images, a layout and text views. The views
 * come already found through the constructor, and no data is bound. invalidateAll sets the flag to
 * 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShOrderBinding;

public final class OrderItemBinding extends ItemShOrderBinding {

    public long dirtyFlags;

    /**
     * Seven view ids mapped to slots 1 through 7; for example, R.id.order_date maps to 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compName, ImageView productName, ImageView orderDate, LinearLayout linearLayout11, TextView linearLayout4, TextView textView28, TextView textView29) {
        super(_bindingComponent, _root, _localFieldCount, compName, productName, orderDate, linearLayout11, linearLayout4, textView28, textView29);
    }

    static {
        viewIdToIndex.put(R.id.comp_name, 1);
        viewIdToIndex.put(R.id.product_name, 2);
        viewIdToIndex.put(R.id.order_date, 3);
        viewIdToIndex.put(R.id.linearLayout11, 4);
        viewIdToIndex.put(R.id.imageView4, 5);
        viewIdToIndex.put(R.id.imageView14, 6);
        viewIdToIndex.put(R.id.textView9, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while an invalidation has not yet been executed.
            if (this.dirtyFlags != 0) {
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
}
