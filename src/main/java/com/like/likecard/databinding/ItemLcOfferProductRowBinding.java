/*
 * Binds the item_lc_offer_product_row layout, which has a RelativeLayout root holding a card, an
 * image, a linear layout and a title. The inflate overloads create the view tree without attaching
 * it, attach it by hand when requested, and hand the root to bind. bind resolves the four children
 * by id in order and stores the root itself in container, so that field and getRoot refer to one
 * object. When a child is absent, bind logs its resource name through AppCallbacks.logMissingView
 * and returns null.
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
 * Obtainable only from bind, since the constructor is private; every field is final.
 */
public final class ItemLcOfferProductRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView card;
    /**
     * The same object as rootView, because bind assigns the root here instead of finding a child.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView title;

    private ItemLcOfferProductRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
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
    public static ItemLcOfferProductRowBinding bind(@NonNull  View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Each failing check exits this block with id still naming the absent child, so the
        // constructor call is skipped.
        missingId: {
            id = R.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root is cast instead of searched for because ViewBindings.findChildViewById
            // looks only among descendants. A root of another type throws ClassCastException here,
            // and this happens only after card has been found.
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

            return new ItemLcOfferProductRowBinding((RelativeLayout) rootView, card, container, image,
                    layout, title);
        }
        // Converts the leftover id into a resource name; with image absent, the message names
        // image even if title is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLcOfferProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcOfferProductRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout root rather than the parent, and bind depends
        // on that.
        View root = inflater.inflate(R.layout.item_lc_offer_product_row, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here, since addView is called
            // directly.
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
