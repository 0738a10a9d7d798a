/*
 * Wraps the item_lc_offer_product layout in one object whose final fields hold each required child
 * view, so callers reach views without repeated lookups. Control runs from either inflate
 * overload, which inflates the layout and optionally attaches it, into bind, which finds every
 * child by id in a fixed order and calls the private constructor only when all of them are
 * present. The root must be a LinearLayout, and the googlePayBuy child is wrapped in its own
 * ViewLcBuyWithGooglepayBtnBinding rather than held as a plain view. When a child is missing, bind
 * stops at the first gap, passes its resource name to AppCallbacks.logMissingView and returns null
 * instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.LikeButton;
import com.like.likecard.R;
import com.like.likecard.common.views.NestedListView;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps referring to the views it was created with.
 */
public final class ItemLcOfferProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button addCart;
    @NonNull
    public final Button buy;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView currency1;
    @NonNull
    public final TextView currency2;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final LikeButton fav;
    @NonNull
    public final ViewLcBuyWithGooglepayBtnBinding googlePayBuy;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final Button moreDetails;
    @NonNull
    public final Button moreDetails2;
    @NonNull
    public final NestedListView offerProductsList;
    @NonNull
    public final TextView price1;
    @NonNull
    public final LinearLayout price1Linear;
    @NonNull
    public final TextView price3;

    /**
     * Only assigns fields; all lookups and null checks happen in bind, so every argument has
     * already been found.
     */
    private ItemLcOfferProductBinding(@NonNull LinearLayout rootView, @NonNull Button addCart,
                                      @NonNull Button buy, @NonNull RelativeLayout container,
                                      @NonNull TextView currency1, @NonNull TextView currency2,
                                      @NonNull TextView expireText, @NonNull LikeButton fav,
                                      @NonNull ViewLcBuyWithGooglepayBtnBinding googlePayBuy, @NonNull ImageView image,
                                      @NonNull LinearLayout layout, @NonNull Button moreDetails,
                                      @NonNull Button moreDetails2, @NonNull NestedListView offerProductsList,
                                      @NonNull TextView price1, @NonNull LinearLayout price1Linear,
                                      @NonNull TextView price3) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.buy = buy;
        this.container = container;
        this.currency1 = currency1;
        this.currency2 = currency2;
        this.expireText = expireText;
        this.fav = fav;
        this.googlePayBuy = googlePayBuy;
        this.image = image;
        this.layout = layout;
        this.moreDetails = moreDetails;
        this.moreDetails2 = moreDetails2;
        this.offerProductsList = offerProductsList;
        this.price1 = price1;
        this.price1Linear = price1Linear;
        this.price3 = price3;
    }

    @NonNull
    public static ItemLcOfferProductBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Any failed lookup breaks out of this labelled block with id still set to the absent
        // view, skipping the constructor and falling through to the reporting code. Checks run top
        // to bottom, so only the first gap is reported: if both price1 and price3 are absent, the
        // message names price1.
        missingId:
        {
            id = R.ViewIds.addCart;
            Button addCart = ViewBindings.findChildViewById(rootView, id);
            if (addCart == null) {
                break missingId;
            }

            id = R.ViewIds.buy;
            Button buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.ViewIds.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.ViewIds.currency1;
            TextView currency1 = ViewBindings.findChildViewById(rootView, id);
            if (currency1 == null) {
                break missingId;
            }

            id = R.ViewIds.currency2;
            TextView currency2 = ViewBindings.findChildViewById(rootView, id);
            if (currency2 == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase, so renaming either side
            // means updating this lookup by hand.
            id = R.ViewIds.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.ViewIds.fav;
            LikeButton fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.ViewIds.googlePayBuy;
            // The included layout's root is found as a plain View and only then handed to the
            // nested binding's bind, which resolves the views inside it.
            View viewGPBuy = ViewBindings.findChildViewById(rootView, id);
            if (viewGPBuy == null) {
                break missingId;
            }
            ViewLcBuyWithGooglepayBtnBinding googlePayBuy = ViewLcBuyWithGooglepayBtnBinding.bind(viewGPBuy);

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

            id = R.ViewIds.moreDetails;
            Button moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = R.ViewIds.moreDetails2;
            Button moreDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails2 == null) {
                break missingId;
            }

            id = R.ViewIds.offer_products_list;
            NestedListView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.ViewIds.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.ViewIds.price1_linear;
            LinearLayout price1Linear = ViewBindings.findChildViewById(rootView, id);
            if (price1Linear == null) {
                break missingId;
            }

            id = R.ViewIds.price3;
            TextView price3 = ViewBindings.findChildViewById(rootView, id);
            if (price3 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has succeeded.
            return new ItemLcOfferProductBinding((LinearLayout) rootView, addCart, buy, container,
                    currency1, currency2, expireText, fav, googlePayBuy, image, layout, moreDetails, moreDetails2, productsList,
                    price1, price1Linear, price3);
        }

        // Converts the numeric id left by the failed step into its resource name for the message.
        // The label and this local share the name missingId, which Java permits because labels and
        // variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // Reached only after a missing view, so the caller gets null rather than an exception.
        return null;
    }

    @NonNull
    public static ItemLcOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcOfferProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, and a given parent only supplies layout
        // params for the root. Attaching by hand below keeps root as the layout's own root, which
        // bind needs, instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.item_lc_offer_product, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
