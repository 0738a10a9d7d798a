/*
 * Binds the item_lc_orders_log layout, an order log entry whose CardView root holds date, order
 * number, price, currency, status and a FlexboxLayout of products. The inflate overloads inflate
 * the layout without attaching it, add it to a parent when asked, and pass the root to bind. bind
 * first stores the root as container, then looks up six children in order and constructs the
 * binding only when all are found. The first missing child is reported by resource name to
 * AppCallbacks.logMissingView, and bind then returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Only bind creates instances, through the private constructor, and the final fields never change
 * afterwards.
 */
public final class ItemLcOrdersLogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Refers to the same CardView as rootView, since bind assigns the root itself to it.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView priceCurrency;
    /**
     * Stored from the constructor parameter productsListLinear; the field name products matches
     * the resource id, not that parameter.
     */
    @NonNull
    public final FlexboxLayout products;
    @NonNull
    public final TextView status;

    private ItemLcOrdersLogBinding(@NonNull CardView rootView, @NonNull CardView container,
                                   @NonNull TextView date, @NonNull TextView orderNumber,
                                   @NonNull AppCompatTextView price, @NonNull AppCompatTextView priceCurrency,
                                   @NonNull FlexboxLayout productsListLinear, @NonNull TextView status) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.orderNumber = orderNumber;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.products = productsListLinear;
        this.status = status;
    }

    @NonNull
    public static ItemLcOrdersLogBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // A failed lookup breaks out of this block with id naming the absent child, skipping
        // construction and reaching the reporting code.
        missingId: {
            // The root is cast rather than looked up because ViewBindings.findChildViewById
            // searches only descendants. This cast comes before any lookup, so a non-CardView root
            // throws ClassCastException before any id is assigned.
            CardView container = (CardView) rootView;

            id = R.ViewIds.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.ViewIds.orderNumber;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.ViewIds.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.ViewIds.price_currency;
            AppCompatTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (priceCurrency == null) {
                break missingId;
            }

            id = R.ViewIds.products;
            // Held as a FlexboxLayout from the Flexbox library, so the typed lookup fails if the
            // layout's products view is of another class.
            FlexboxLayout productsListLinear = ViewBindings.findChildViewById(rootView, id);
            if (productsListLinear == null) {
                break missingId;
            }

            id = R.ViewIds.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            return new ItemLcOrdersLogBinding((CardView) rootView, container, date, orderNumber, price,
                    priceCurrency, productsListLinear, status);
        }
        // Resolves the id of the first absent child to its resource name; with orderNumber and
        // status both missing, the message names orderNumber.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemLcOrdersLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcOrdersLogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the CardView root itself, which bind casts; an
        // attaching inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_lc_orders_log, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
