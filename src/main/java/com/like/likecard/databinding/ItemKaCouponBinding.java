/*
 * Binds the coupon item layout item_ka_coupon: a CardView root holding a copy-button text, two
 * description texts, a coupon image, a store image and a title. inflate inflates the layout
 * detached, adds it to parent only when asked, then calls bind. bind looks up each child in turn
 * and stops at the first one missing. On success it returns a binding whose fields are all
 * non-null; on failure it reports that id's resource name through AppCallbacks.logMissingView and
 * returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaCouponBinding implements ViewBinding {
    /**
     * The root is a CardView, and getRoot returns it with that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView buttonCopy;

    @NonNull
    public final TextView descripe;

    @NonNull
    public final TextView descripe2;

    @NonNull
    public final ImageView imageCoup;

    @NonNull
    public final ShapeableImageView imageStore;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, after every lookup has succeeded.
     */
    private ItemKaCouponBinding(@NonNull CardView rootView, @NonNull TextView buttonCopy, @NonNull TextView descripe,
            @NonNull TextView descripe2, @NonNull ImageView imageCoup, @NonNull ShapeableImageView imageStore,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonCopy = buttonCopy;
        this.descripe = descripe;
        this.descripe2 = descripe2;
        this.imageCoup = imageCoup;
        this.imageStore = imageStore;
        this.title = title;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKaCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the returned card has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKaCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the card itself is returned; attaching is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ka_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKaCouponBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, so after a break it names the missing view; if descripe is
        // absent, the message uses R.ViewIds.descripe.
        int id;
        missingId:
        {
            // The ids use underscore names such as button_copy, while the fields use camelCase.
            id = R.ViewIds.button_copy;
            TextView buttonCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonCopy == null) {
                break missingId;
            }

            id = R.ViewIds.descripe;
            TextView descripe = ViewBindings.findChildViewById(rootView, id);
            if (descripe == null) {
                break missingId;
            }

            id = R.ViewIds.descripe2;
            TextView descripe2 = ViewBindings.findChildViewById(rootView, id);
            if (descripe2 == null) {
                break missingId;
            }

            id = R.ViewIds.image_coup;
            ImageView imageCoup = ViewBindings.findChildViewById(rootView, id);
            if (imageCoup == null) {
                break missingId;
            }

            id = R.ViewIds.image_store;
            // The assignment casts the found view to ShapeableImageView, so a view of another
            // class at image_store throws ClassCastException here.
            ShapeableImageView imageStore = ViewBindings.findChildViewById(rootView, id);
            if (imageStore == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout to start with a CardView.
            return new ItemKaCouponBinding((CardView) rootView, buttonCopy, descripe, descripe2, imageCoup, imageStore,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // The null return follows the report; callers must check for it.
        return null;
    }
}
