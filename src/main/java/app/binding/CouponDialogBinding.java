/*
 * Holds typed references to the views of a coupon dialog, all handed in by the caller through the
 * constructor and forwarded unchanged to the superclass; no view lookup happens here. The static
 * table assigns 17 view ids to slots 1 to 17. Binding state is one dirty flag that starts at 0, so
 * hasPendingBindings stays false until invalidateAll sets it to 1 and queues a rebind.
 * executeBindings writes no view and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.DialogKaCouponBinding;
import com.like.likecard.karaz.ui.views.ImageTouchSlider;
import com.vipulasri.ticketview.TicketView;

public final class CouponDialogBinding extends DialogKaCouponBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Left at its default of 0 because the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.ViewIds.ticketView, 1);
        sViewsWithIds.put(R.ViewIds.linearLayout, 2);
        sViewsWithIds.put(R.ViewIds.image_coup, 3);
        sViewsWithIds.put(R.ViewIds.store_name, 4);
        sViewsWithIds.put(R.ViewIds.title_coup, 5);
        sViewsWithIds.put(R.ViewIds.title6, 6);
        sViewsWithIds.put(R.ViewIds.offer, 7);
        sViewsWithIds.put(R.ViewIds.title2, 8);
        sViewsWithIds.put(R.ViewIds.desc_coup, 9);
        sViewsWithIds.put(R.ViewIds.exp_title, 10);
        sViewsWithIds.put(R.ViewIds.exp_coup, 11);
        sViewsWithIds.put(R.ViewIds.shop_btn, 12);
        sViewsWithIds.put(R.ViewIds.fav_btn, 13);
        sViewsWithIds.put(R.ViewIds.share_btn, 14);
        sViewsWithIds.put(R.ViewIds.coupon2, 15);
        sViewsWithIds.put(R.ViewIds.slider, 16);
        sViewsWithIds.put(R.ViewIds.imageView12, 17);
    }

    public CouponDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView coupon2,
            TextView descCoup, TextView expCoup, TextView expTitle, ImageView favBtn, ShapeableImageView imageCoup,
            ImageView imageView12, FrameLayout frameLayout, LinearLayout linearLayout, TextView offer,
            ImageView shareBtn, ImageView shopBtn, ImageTouchSlider slider, TextView storeName,
            TicketView ticketView, TextView title2, TextView title6, TextView titleCoup) {
        // Passes localFieldCount straight through; onFieldChange below returns false for every
        // field change, so no observable field can mark this binding dirty.
        super(bindingComponent, root, localFieldCount, coupon2, descCoup, expCoup, expTitle, favBtn, imageCoup,
                imageView12, frameLayout, linearLayout, offer, shareBtn, shopBtn, slider, storeName, ticketView,
                title2, title6, titleCoup);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing them, so a caller's setVariable call
        // reports success but changes nothing that is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock so a later hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
