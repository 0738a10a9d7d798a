/*
 * Gives typed access to the views of the item_lc_product_reward layout, whose root is a
 * ConstraintLayout: images, text views, two buttons and a CircleProgressView. inflate builds the
 * layout from R.layout.item_lc_product_reward, adds it to a parent if asked, and calls bind. bind
 * finds each required child by id in a fixed order and creates the binding only when all nine
 * exist. Otherwise it logs the missing id's resource name through AppCallbacks.logMissingView and
 * returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcProductRewardBinding implements ViewBinding
{
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final CircleProgressView circleProgressView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView lockTxt;
    @NonNull
    public final Button locked;
    @NonNull
    public final TextView points;
    @NonNull
    public final Button redeemBtn;
    @NonNull
    public final ShapeableImageView storeImage;
    @NonNull
    public final TextView title;
    /**
     * Root ConstraintLayout, taken from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    private ItemLcProductRewardBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView cardImage, @NonNull final CircleProgressView circleProgressView, 
                                        @NonNull final TextView label, @NonNull final TextView lockTxt, @NonNull final Button locked, 
                                        @NonNull final TextView points, @NonNull final Button redeemBtn, @NonNull final ShapeableImageView storeImage, 
                                        @NonNull final TextView title) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.circleProgressView = circleProgressView;
        this.label = label;
        this.lockTxt = lockTxt;
        this.locked = locked;
        this.points = points;
        this.redeemBtn = redeemBtn;
        this.storeImage = storeImage;
        this.title = title;
    }
    
    /**
     * Checks card_image, circleProgressView, label, lock_txt, locked, points, redeemBtn,
     * store_image and title in that order. Each lookup depends on the previous one succeeding, so
     * only the first missing id is reported. The root is cast to ConstraintLayout only when the
     * binding is built.
     */
    @NonNull
    public static ItemLcProductRewardBinding bind(@NonNull final View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.ViewIds.card_image;
        final ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cardImage != null) {
            id = R.ViewIds.circleProgressView;
            // CircleProgressView comes from the imported at.grabner.circleprogress package; the
            // cast requires the view under this id to be of that class.
            final CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(view, id);
            if (circleProgressView != null) {
                id = R.ViewIds.label;
                final TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    id = R.ViewIds.lock_txt;
                    final TextView lockTxt = (TextView) ViewBindings.findChildViewById(view, id);
                    if (lockTxt != null) {
                        id = R.ViewIds.locked;
                        final Button locked = (Button) ViewBindings.findChildViewById(view, id);
                        if (locked != null) {
                            id = R.ViewIds.points;
                            final TextView points = (TextView) ViewBindings.findChildViewById(view, id);
                            if (points != null) {
                                id = R.ViewIds.redeemBtn;
                                final Button redeemBtn = (Button) ViewBindings.findChildViewById(view, id);
                                if (redeemBtn != null) {
                                    id = R.ViewIds.store_image;
                                    final ShapeableImageView storeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                    if (storeImage != null) {
                                        id = R.ViewIds.title;
                                        final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            return new ItemLcProductRewardBinding((ConstraintLayout) view, cardImage, circleProgressView, label, lockTxt, locked, points, redeemBtn, storeImage, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout has every view except redeemBtn, id holds R.ViewIds.redeemBtn
        // here, so the logged message names that id and null is returned.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    
    @NonNull
    public static ItemLcProductRewardBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup only supplies layout parameters unless b is true. In that case the inflated view
     * is added to viewGroup after inflation, and viewGroup must not be null.
     */
    @NonNull
    public static ItemLcProductRewardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_lc_product_reward, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // May pass back null from bind when a required view is absent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
