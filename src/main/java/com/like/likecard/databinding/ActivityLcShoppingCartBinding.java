/*
 * Binds the shopping-cart screen's layout to typed fields, so callers reach each view without
 * repeated lookups. The layout is either inflated from R.layout.activity_lc_shopping_cart by
 * inflate or already exists and is passed to bind; both paths end in bind. bind looks up every
 * required child by ID in a fixed order and wraps the block-app, header and footer includes in
 * their own binding classes. It builds an instance only when every lookup succeeds; otherwise it
 * passes the missing view's resource name to AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Each public field holds a view or nested binding found under the root, fixed at construction and
 * never reassigned.
 */
public final class ActivityLcShoppingCartBinding implements ViewBinding {

    /**
     * A binding object for an included layout, not a View; its inner views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    @NonNull
    public final LinearLayout cartLinear;

    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final TextView couponDiscountTotal;

    @NonNull
    public final LinearLayout couponDiscountTotalLinear;

    @NonNull
    public final View dimView;

    /**
     * fixedTotal and vipMessage are declared as AppCompatTextView, unlike the other labels, so the
     * declared type must stay in step with the layout's tag for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView fixedTotal;

    @NonNull
    public final TextView fixedTotalLabel;

    @NonNull
    public final ViewLcFooterBinding footer;

    @NonNull
    public final Button haveCoupon;

    @NonNull
    public final ViewLcHeaderBinding header;

    @NonNull
    public final LinearLayout liftLayoutLinear;

    /**
     * Typed as a Lottie animation view, so animation calls can be made on it directly.
     */
    @NonNull
    public final LottieAnimationView noDataView;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final Button payment;

    @NonNull
    public final TextView pocketBalance;

    @NonNull
    public final LinearLayout pocketBalanceLinear;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout recommendationLinear;

    @NonNull
    public final RecyclerView recommendationList;

    @NonNull
    public final Button saveCart;

    @NonNull
    public final TextView termsConditions;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalFinalWithVat;

    @NonNull
    public final LinearLayout totalFinalWithVatLinear;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final LinearLayout vatPercentLinear;

    @NonNull
    public final TextView vatPercentText;

    @NonNull
    public final TextView vatValue;

    @NonNull
    public final LinearLayout vipInner;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final AppCompatTextView vipMessage;

    @NonNull
    public final Button vipSubscribe;

    /**
     * The same object that was passed to bind, cast to RelativeLayout, and exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, and only after every argument has been found
     * non-null.
     */
    private ActivityLcShoppingCartBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull LinearLayout cartLinear,
            @NonNull RecyclerView cartList, @NonNull TextView couponDiscountTotal,
            @NonNull LinearLayout couponDiscountTotalLinear, @NonNull View dimView,
            @NonNull AppCompatTextView fixedTotal, @NonNull TextView fixedTotalLabel,
            @NonNull ViewLcFooterBinding footer, @NonNull Button haveCoupon,
            @NonNull ViewLcHeaderBinding header, @NonNull LinearLayout liftLayoutLinear,
            @NonNull LottieAnimationView noDataView, @NonNull RelativeLayout parentLayout,
            @NonNull Button payment, @NonNull TextView pocketBalance,
            @NonNull LinearLayout pocketBalanceLinear, @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout recommendationLinear, @NonNull RecyclerView recommendationList,
            @NonNull Button saveCart, @NonNull TextView termsConditions,
            @NonNull TextView textView11, @NonNull TextView total,
            @NonNull TextView totalFinalWithVat, @NonNull LinearLayout totalFinalWithVatLinear,
            @NonNull TextView totalLabel, @NonNull LinearLayout vatPercentLinear,
            @NonNull TextView vatPercentText, @NonNull TextView vatValue,
            @NonNull LinearLayout vipInner, @NonNull RelativeLayout vipLayout,
            @NonNull AppCompatTextView vipMessage, @NonNull Button vipSubscribe) {
        this.rootView = rootView;
        this.blockAppLayout = blockAppLayout;
        this.cartLinear = cartLinear;
        this.cartList = cartList;
        this.couponDiscountTotal = couponDiscountTotal;
        this.couponDiscountTotalLinear = couponDiscountTotalLinear;
        this.dimView = dimView;
        this.fixedTotal = fixedTotal;
        this.fixedTotalLabel = fixedTotalLabel;
        this.footer = footer;
        this.haveCoupon = haveCoupon;
        this.header = header;
        this.liftLayoutLinear = liftLayoutLinear;
        this.noDataView = noDataView;
        this.parentLayout = parentLayout;
        this.payment = payment;
        this.pocketBalance = pocketBalance;
        this.pocketBalanceLinear = pocketBalanceLinear;
        this.priceLayout = priceLayout;
        this.recommendationLinear = recommendationLinear;
        this.recommendationList = recommendationList;
        this.saveCart = saveCart;
        this.termsConditions = termsConditions;
        this.textView11 = textView11;
        this.total = total;
        this.totalFinalWithVat = totalFinalWithVat;
        this.totalFinalWithVatLinear = totalFinalWithVatLinear;
        this.totalLabel = totalLabel;
        this.vatPercentLinear = vatPercentLinear;
        this.vatPercentText = vatPercentText;
        this.vatValue = vatValue;
        this.vipInner = vipInner;
        this.vipLayout = vipLayout;
        this.vipMessage = vipMessage;
        this.vipSubscribe = vipSubscribe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the top-level view whose children bind searched.
        return rootView;
    }

    @NonNull
    public static ActivityLcShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no parent layout params for the root; the caller
        // attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLcShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params; attaching is
        // done separately below, and bind runs on the same root either way.
        View root = inflater.inflate(R.layout.activity_lc_shopping_cart, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLcShoppingCartBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last ID tried after a break.
        // For example, if block_app_layout is found but cart_linear is not, id equals
        // R.ViewIds.cart_linear and the message names cart_linear.
        int id;
        // Any break skips every later lookup and the return, and jumps to the reporting code after
        // the block; only the first missing view is reported.
        missingId: {
            id = R.ViewIds.block_app_layout;
            // findChildViewById searches below the root's children, not the root itself, so a view
            // with this ID on the root would not be found.
            View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockAppLayout == null) {
                break missingId;
            }
            // The include is found as a plain View and handed to its own binding's bind; the field
            // stores that binding object.
            ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

            id = R.ViewIds.cart_linear;
            // findChildViewById is generic and its result is cast to the declared type without a
            // check, so a view with this ID but a different class would throw ClassCastException
            // on this line.
            LinearLayout cartLinear = ViewBindings.findChildViewById(rootView, id);
            if (cartLinear == null) {
                break missingId;
            }

            id = R.ViewIds.cart_list;
            RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
            if (cartList == null) {
                break missingId;
            }

            id = R.ViewIds.coupon_discount_total;
            TextView couponDiscountTotal = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountTotal == null) {
                break missingId;
            }

            id = R.ViewIds.coupon_discount_total_linear;
            LinearLayout couponDiscountTotalLinear = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountTotalLinear == null) {
                break missingId;
            }

            id = R.ViewIds.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R.ViewIds.fixed_total;
            AppCompatTextView fixedTotal = ViewBindings.findChildViewById(rootView, id);
            if (fixedTotal == null) {
                break missingId;
            }

            id = R.ViewIds.fixed_total_label;
            TextView fixedTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (fixedTotalLabel == null) {
                break missingId;
            }

            id = R.ViewIds.footer;
            // Same pattern as the block-app include: look up the include's root, then wrap it with
            // the footer binding.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

            id = R.ViewIds.have_coupon;
            Button haveCoupon = ViewBindings.findChildViewById(rootView, id);
            if (haveCoupon == null) {
                break missingId;
            }

            id = R.ViewIds.header;
            // The header include is wrapped the same way once its root view is found.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

            id = R.ViewIds.liftLayout_linear;
            LinearLayout liftLayoutLinear = ViewBindings.findChildViewById(rootView, id);
            if (liftLayoutLinear == null) {
                break missingId;
            }

            id = R.ViewIds.no_data_view;
            LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.ViewIds.parent_layout;
            // Found under the root like the others; it is a separate object from rootView, even
            // though both are RelativeLayouts.
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.ViewIds.payment;
            Button payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.ViewIds.pocket_balance;
            TextView pocketBalance = ViewBindings.findChildViewById(rootView, id);
            if (pocketBalance == null) {
                break missingId;
            }

            id = R.ViewIds.pocket_balance_linear;
            LinearLayout pocketBalanceLinear = ViewBindings.findChildViewById(rootView, id);
            if (pocketBalanceLinear == null) {
                break missingId;
            }

            id = R.ViewIds.priceLayout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.ViewIds.recommendation_linear;
            LinearLayout recommendationLinear = ViewBindings.findChildViewById(rootView, id);
            if (recommendationLinear == null) {
                break missingId;
            }

            id = R.ViewIds.recommendation_list;
            RecyclerView recommendationList = ViewBindings.findChildViewById(rootView, id);
            if (recommendationList == null) {
                break missingId;
            }

            id = R.ViewIds.save_cart;
            Button saveCart = ViewBindings.findChildViewById(rootView, id);
            if (saveCart == null) {
                break missingId;
            }

            id = R.ViewIds.terms_conditions;
            TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsConditions == null) {
                break missingId;
            }

            id = R.ViewIds.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.ViewIds.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.ViewIds.total_final_with_vat;
            TextView totalFinalWithVat = ViewBindings.findChildViewById(rootView, id);
            if (totalFinalWithVat == null) {
                break missingId;
            }

            id = R.ViewIds.total_final_with_vat_linear;
            LinearLayout totalFinalWithVatLinear = ViewBindings.findChildViewById(rootView, id);
            if (totalFinalWithVatLinear == null) {
                break missingId;
            }

            id = R.ViewIds.total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.ViewIds.vat_percent_linear;
            LinearLayout vatPercentLinear = ViewBindings.findChildViewById(rootView, id);
            if (vatPercentLinear == null) {
                break missingId;
            }

            id = R.ViewIds.vat_percent_text;
            TextView vatPercentText = ViewBindings.findChildViewById(rootView, id);
            if (vatPercentText == null) {
                break missingId;
            }

            id = R.ViewIds.vat_value;
            TextView vatValue = ViewBindings.findChildViewById(rootView, id);
            if (vatValue == null) {
                break missingId;
            }

            id = R.ViewIds.vip_inner;
            LinearLayout vipInner = ViewBindings.findChildViewById(rootView, id);
            if (vipInner == null) {
                break missingId;
            }

            id = R.ViewIds.vip_layout;
            RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.ViewIds.vip_message;
            AppCompatTextView vipMessage = ViewBindings.findChildViewById(rootView, id);
            if (vipMessage == null) {
                break missingId;
            }

            id = R.ViewIds.vip_subscribe;
            Button vipSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (vipSubscribe == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, or it throws
            // ClassCastException. Arguments must follow the constructor's parameter order; many
            // share a type, such as TextView, so swapping two of them still compiles but binds the
            // wrong fields.
            return new ActivityLcShoppingCartBinding((RelativeLayout) rootView, binding_blockAppLayout,
                    cartLinear, cartList, couponDiscountTotal, couponDiscountTotalLinear, dimView,
                    fixedTotal, fixedTotalLabel, binding_footer, haveCoupon, binding_header,
                    liftLayoutLinear, noDataView, parentLayout, payment, pocketBalance,
                    pocketBalanceLinear, priceLayout, recommendationLinear, recommendationList,
                    saveCart, termsConditions, textView11, total, totalFinalWithVat,
                    totalFinalWithVatLinear, totalLabel, vatPercentLinear, vatPercentText, vatValue,
                    vipInner, vipLayout, vipMessage, vipSubscribe);
        }
        // A required child view was not found; report it by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the package:type/entry form, so a missing cart list is reported
        // as "Missing required view with ID: <package>:id/cart_list".
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // On this path the caller gets null instead of a binding; no exception is thrown here.
        return null;
    }
}
