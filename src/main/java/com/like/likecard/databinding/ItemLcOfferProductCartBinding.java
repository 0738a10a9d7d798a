/*
 * Wraps the item_lc_offer_product_cart layout, a LinearLayout root holding seventeen required
 * children, among them the delete, count, plus and minus controls and the total price group.
 * Either inflate overload inflates the layout without attaching it, attaches it by hand when
 * asked, and passes the root to bind. bind resolves each child by id in a fixed sequence and
 * builds the binding through the private constructor only when all are found. On the first missing
 * child it passes that child's resource name to AppCallbacks.logMissingView and returns null.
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

import com.like.likecard.R;
import com.like.likecard.common.views.NestedListView;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Created only through bind because the constructor is private; the final fields fix each view
 * reference for the binding's lifetime.
 */
public final class ItemLcOfferProductCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cartDelete;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView currency1;
    @NonNull
    public final TextView currency2;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final Button minus;
    /**
     * Holds a project-specific list view type, so findChildViewById is typed to it and its lookup
     * fails if the layout's view with that id is a different class.
     */
    @NonNull
    public final NestedListView offerProductsList;
    @NonNull
    public final Button plus;
    @NonNull
    public final TextView price1;
    @NonNull
    public final LinearLayout price1Linear;
    @NonNull
    public final TextView price3;
    @NonNull
    public final TextView priceTotal;
    @NonNull
    public final TextView priceTotalLabel;
    @NonNull
    public final LinearLayout priceTotalLinear;

    /**
     * Receives views that bind has already checked, so it does no validation of its own.
     */
    private ItemLcOfferProductCartBinding(@NonNull LinearLayout rootView, @NonNull TextView cartDelete,
                                          @NonNull RelativeLayout container, @NonNull TextView count,
                                          @NonNull TextView currency1, @NonNull TextView currency2,
                                          @NonNull TextView expireText, @NonNull ImageView image,
                                          @NonNull LinearLayout layout, @NonNull Button minus,
                                          @NonNull NestedListView offerProductsList, @NonNull Button plus,
                                          @NonNull TextView price1, @NonNull LinearLayout price1Linear,
                                          @NonNull TextView price3, @NonNull TextView priceTotal,
                                          @NonNull TextView priceTotalLabel, @NonNull LinearLayout priceTotalLinear) {
        this.rootView = rootView;
        this.cartDelete = cartDelete;
        this.container = container;
        this.count = count;
        this.currency1 = currency1;
        this.currency2 = currency2;
        this.expireText = expireText;
        this.image = image;
        this.layout = layout;
        this.minus = minus;
        this.offerProductsList = offerProductsList;
        this.plus = plus;
        this.price1 = price1;
        this.price1Linear = price1Linear;
        this.price3 = price3;
        this.priceTotal = priceTotal;
        this.priceTotalLabel = priceTotalLabel;
        this.priceTotalLinear = priceTotalLinear;
    }

    @NonNull
    public static ItemLcOfferProductCartBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Every failed check leaves this labelled block with id still naming the absent view,
        // skipping the constructor. Only the first gap is reported: with count and price_total
        // both absent, the message names count, since it is checked earlier.
        missingId:
        {
            id = R.ViewIds.cart_delete;
            TextView cartDelete = ViewBindings.findChildViewById(rootView, id);
            if (cartDelete == null) {
                break missingId;
            }

            id = R.ViewIds.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.ViewIds.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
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

            // The resource id and the field are spelled differently here, so a rename on either
            // side must be reflected in this lookup.
            id = R.ViewIds.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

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

            id = R.ViewIds.minus;
            Button minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.ViewIds.offer_products_list;
            // The local name differs from the field offerProductsList it is stored in; the
            // constructor argument order, not the name, decides the mapping.
            NestedListView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.ViewIds.plus;
            Button plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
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

            // The last three lookups make up the total price group; each is required like the
            // rest, so removing one from the layout makes bind return null.
            id = R.ViewIds.price_total;
            TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
            if (priceTotal == null) {
                break missingId;
            }

            id = R.ViewIds.price_total_label;
            TextView priceTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceTotalLabel == null) {
                break missingId;
            }

            id = R.ViewIds.price_total_linear;
            LinearLayout priceTotalLinear = ViewBindings.findChildViewById(rootView, id);
            if (priceTotalLinear == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout root is
            // another type, and this happens only after every lookup has passed.
            return new ItemLcOfferProductCartBinding((LinearLayout) rootView, cartDelete, container, count,
                    currency1, currency2, expireText, image, layout, minus, productsList, plus, price1, price1Linear, price3, priceTotal, priceTotalLabel, priceTotalLinear);
        }

        // Turns the leftover numeric id into its resource name for the message; the block label
        // and this String share a name, which Java allows because labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // Returned only after a missing child, so a null result means the layout and this class
        // disagree.
        return null;
    }

    @NonNull
    public static ItemLcOfferProductCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLcOfferProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, which bind requires,
        // because an attaching inflate would return the parent. When a parent is given it still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_lc_offer_product_cart, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // without a check.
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
