/*
 * Binds the item_lc_offer_product_cart_row layout, whose RelativeLayout root contains a card, an
 * image, a linear layout and a title. inflate produces the root without attaching it, optionally
 * adds it to a parent, and then calls bind. bind looks up the four children in order and fills the
 * container field with the root itself, so container and getRoot return the same object. On the
 * first absent child it passes the resource name to AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Built only by bind through the private constructor, with final fields that never change after
 * construction.
 */
public final class ItemLcOfferProductCartRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView card;
    /**
     * Holds the same object as rootView, because bind stores the root itself here rather than
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView title;

    private ItemLcOfferProductCartRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
                                             @NonNull RelativeLayout container, @NonNull ImageView image,
                                             @NonNull LinearLayout layout, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    public static ItemLcOfferProductCartRowBinding bind(@NonNull  View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // A failed lookup breaks out of this block with id naming the absent child, so the
        // constructor is skipped and the code after the block reports it.
        missingId: {
            id = R.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root is reused as container because ViewBindings.findChildViewById searches only
            // descendants and can never return the root. The cast throws ClassCastException for a
            // non-RelativeLayout root, but only after card has been found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.ViewIds.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemLcOfferProductCartRowBinding((RelativeLayout) rootView, card, container, image,
                    layout, title);
        }
        // Resolves the id left by the failed step to its resource name; with card present but
        // title absent, the message names title.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLcOfferProductCartRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcOfferProductCartRowBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row's own root, which bind needs; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_lc_offer_product_cart_row, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
