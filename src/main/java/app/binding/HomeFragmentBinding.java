/*
 * Collects the 31 id-tagged views of a home screen into a 32-slot array: search box, image slider,
 * two lists, points panel, guide panel, claim card, and filter and support buttons. It passes
 * them, cast to their widget types, to the superclass in that class's parameter order. The root's
 * tag is cleared and replaced by this binding, then invalidateAll sets the dirty flag and queues a
 * rebind. No data is bound: executeBindings only resets the flag, setVariable accepts anything,
 * and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.like.likecard.databinding.FragmentShHomeBinding;

public final class HomeFragmentBinding extends FragmentShHomeBinding  {

    /**
     * Gives the slot index for each view id; slot 0 is reserved for the root, so the 31 ids use
     * slots 1 to 31 and the array passed to mapBindings is sized 32.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set before the constructor's invalidateAll turns it into 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.back, 1);
        sViewsWithIds.put(R.ViewIds.logo, 2);
        sViewsWithIds.put(R.ViewIds.progressBar, 3);
        sViewsWithIds.put(R.ViewIds.swipe_refresh_home, 4);
        sViewsWithIds.put(R.ViewIds.scroll_all, 5);
        sViewsWithIds.put(R.ViewIds.constraintLayoutGuide, 6);
        sViewsWithIds.put(R.ViewIds.close_guide, 7);
        sViewsWithIds.put(R.ViewIds.imageView19, 8);
        sViewsWithIds.put(R.ViewIds.textView24, 9);
        sViewsWithIds.put(R.ViewIds.textView29, 10);
        sViewsWithIds.put(R.ViewIds.learn_more, 11);
        sViewsWithIds.put(R.ViewIds.textView27, 12);
        sViewsWithIds.put(R.ViewIds.card_slider, 13);
        sViewsWithIds.put(R.ViewIds.image_slider, 14);
        sViewsWithIds.put(R.ViewIds.live_list, 15);
        sViewsWithIds.put(R.ViewIds.home_list, 16);
        sViewsWithIds.put(R.ViewIds.point_linearLayout, 17);
        sViewsWithIds.put(R.ViewIds.point_Ic, 18);
        sViewsWithIds.put(R.ViewIds.points, 19);
        sViewsWithIds.put(R.ViewIds.points2, 20);
        sViewsWithIds.put(R.ViewIds.editText_search, 21);
        sViewsWithIds.put(R.ViewIds.no_data4, 22);
        sViewsWithIds.put(R.ViewIds.claimCard, 23);
        sViewsWithIds.put(R.ViewIds.claim_guess, 24);
        sViewsWithIds.put(R.ViewIds.claim_guess_title, 25);
        sViewsWithIds.put(R.ViewIds.claim_guess_text, 26);
        sViewsWithIds.put(R.ViewIds.close, 27);
        sViewsWithIds.put(R.ViewIds.filter, 28);
        sViewsWithIds.put(R.ViewIds.filter_noti, 29);
        sViewsWithIds.put(R.ViewIds.btn_support, 30);
        sViewsWithIds.put(R.ViewIds.scroll_up, 31);
    }

    public HomeFragmentBinding(View root, DataBindingComponent bindingComponent){
        // fetch all views with ids in one pass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException; for example, the claimCard slot 23 is read as a FrameLayout and the
        // constraintLayoutGuide slot 6 as a ConstraintLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[30]
                , (CardView) bindings[13]
                , (FrameLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (ImageView) bindings[27]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[21]
                , (ImageView) bindings[28]
                , (ImageView) bindings[29]
                , (RecyclerView) bindings[16]
                , (ImageSlider) bindings[14]
                , (ImageView) bindings[8]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[15]
                , (ImageView) bindings[2]
                , (TextView) bindings[22]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (ProgressBar) bindings[3]
                , (NestedScrollView) bindings[5]
                , (ImageView) bindings[31]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared on the line above, so the root ends up tagged
        // with this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // flag just set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so no variable is ever rejected, yet the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it now, so several
        // invalidations before that pass cost only one run.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass is given a count of 0, so
        // there is nothing to react to.
        return false;
    }

}
