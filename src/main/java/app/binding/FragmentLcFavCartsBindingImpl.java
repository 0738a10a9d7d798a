/*
 * Binds a layout holding a list view and an animation view to its base binding class. The static
 * map gives each of the two view ids a slot in a three-slot array, and slot 0 holds the root
 * frame. No variables or observable fields are bound, so executeBindings only clears the dirty
 * flag. The constructor maps the views, clears the root's tag, sets the root tag and calls
 * invalidateAll to schedule the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentLcFavCartsBinding;

public final class FragmentLcFavCartsBindingImpl extends FragmentLcFavCartsBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings, and the private constructor
     * reads the views back from those slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.list_all, 1);
        viewIdMap.put(R.id.no_data_view, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        } 
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentLcFavCartsBindingImpl(View root, DataBindingComponent mBindingComponent) {
        // 3 is the slot count: the root at slot 0 plus the two ids mapped to slots 1 and 2.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentLcFavCartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            , (LottieAnimationView) bindings[2]
    );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    }
