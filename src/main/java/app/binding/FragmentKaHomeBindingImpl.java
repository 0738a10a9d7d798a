/*
 * Finds and types the twenty-three named views of the home fragment layout and passes them to the
 * parent binding. mapBindings fills a 24-slot array from the id table. The private constructor
 * casts each slot to its view class in the parent's parameter order, then clears the root tag,
 * records the binding on the root and invalidates. The dirty flag only schedules and records
 * rebinds: with no variables bound, executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaHomeBinding;

public final class FragmentKaHomeBindingImpl extends FragmentKaHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.btn_support, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.title_cete, 5);
        sViewsWithIds.put(R.id.see_all_cat, 6);
        sViewsWithIds.put(R.id.list_card, 7);
        sViewsWithIds.put(R.id.card_slider, 8);
        sViewsWithIds.put(R.id.image_slider, 9);
        sViewsWithIds.put(R.id.layout_coupon, 10);
        sViewsWithIds.put(R.id.list_btn, 11);
        sViewsWithIds.put(R.id.grid_btn, 12);
        sViewsWithIds.put(R.id.title_store, 13);
        sViewsWithIds.put(R.id.see_all_coupon, 14);
        sViewsWithIds.put(R.id.list_coupons, 15);
        sViewsWithIds.put(R.id.layout_store, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.see_all_store, 18);
        sViewsWithIds.put(R.id.list_store, 19);
        sViewsWithIds.put(R.id.layout_deal, 20);
        sViewsWithIds.put(R.id.textView7, 21);
        sViewsWithIds.put(R.id.see_all_deals, 22);
        sViewsWithIds.put(R.id.list_deal, 23);
    }

    public FragmentKaHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 24 slots hold the root at 0 plus ids 1 to 23; the count must stay one above the
        // highest table index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentKaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not table order: the second argument is
        // card_slider from slot 8 and the third is constraintLayout from slot 4. Each cast must
        // match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[12]
            , (ImageSlider) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, replacing the all-ones initial flag with 1 and requesting the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and keeps nothing, so setting a variable neither changes the flag
     * nor schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No binding expressions exist, so this only clears the flag; the views keep whatever other
     * code has set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
