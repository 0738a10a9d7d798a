/*
 * Gives typed access to the views of the order-details layout, so callers never look up ids
 * themselves. inflate builds the tree from R.layout.activity_lc_order_details and passes its root
 * to bind. bind finds each required child in a fixed order, then either builds the binding or logs
 * the first missing id and returns null. The header, footer and block_app_layout includes are
 * exposed as their own binding objects rather than raw views. Every field is final and set once in
 * the private constructor, so instances come only from inflate or bind.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hsalf.smileyrating.SmileyRating;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.views.NestedExpandableListView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcOrderDetailsBinding implements ViewBinding {
  /**
   * The same view bind received, held as a RelativeLayout because bind casts it; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankLinear;

  @NonNull
  public final TextView bankName;

  /**
   * Holds the binding built from the block_app_layout include root, so the include's children are
   * reached through this object instead of by id here.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final Button changeBank;

  @NonNull
  public final TextView fawryDesc;

  @NonNull
  public final TextView fawryReference;

  /**
   * Binding of the footer include, created in bind as soon as its root is found.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * Binding of the header include, created the same way as the footer.
   */
  @NonNull
  public final ViewLcHeaderBinding header;

  @NonNull
  public final TextView knetPaymentId;

  @NonNull
  public final TextView knetReference;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView orderCreateDate;

  @NonNull
  public final TextView orderCurrentStatus;

  @NonNull
  public final TextView orderFees;

  @NonNull
  public final TextView orderFinalTotal;

  @NonNull
  public final TextView orderGuestEmail;

  @NonNull
  public final TextView orderNote;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPaymentMethod;

  @NonNull
  public final TextView orderRewardPoints;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderVat;

  @NonNull
  public final TextView phone;

  @NonNull
  public final NestedExpandableListView productsExpandableListView;

  @NonNull
  public final SmileyRating ratingBar;

  @NonNull
  public final TextView ratingDate;

  @NonNull
  public final LinearLayout ratingLinear;

  @NonNull
  public final TextView ratingRemark;

  @NonNull
  public final TextView receivedAmount;

  @NonNull
  public final TextView receivedAmountExcludingVat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userAccountName;

  @NonNull
  public final TextView userAccountNumber;

  @NonNull
  public final TextView var1;

  @NonNull
  public final TextView var2;

  @NonNull
  public final TextView var3;

  @NonNull
  public final TextView viewInvoice;

  @NonNull
  public final Button viewPaymentInfo;

  @NonNull
  public final TextView voucherNumb;

  /**
   * Private so that the only caller is bind, which has already null-checked every view passed in;
   * the constructor itself does no lookups or checks.
   */
  private ActivityLcOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankLinear, @NonNull TextView bankName,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull Button changeBank,
      @NonNull TextView fawryDesc, @NonNull TextView fawryReference,
      @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header,
      @NonNull TextView knetPaymentId, @NonNull TextView knetReference,
      @NonNull LinearLayout layout, @NonNull TextView orderCreateDate,
      @NonNull TextView orderCurrentStatus, @NonNull TextView orderFees,
      @NonNull TextView orderFinalTotal, @NonNull TextView orderGuestEmail,
      @NonNull TextView orderNote, @NonNull TextView orderNumber,
      @NonNull TextView orderPaymentMethod, @NonNull TextView orderRewardPoints,
      @NonNull TextView orderTotal, @NonNull TextView orderVat, @NonNull TextView phone,
      @NonNull NestedExpandableListView productsExpandableListView,
      @NonNull SmileyRating ratingBar, @NonNull TextView ratingDate,
      @NonNull LinearLayout ratingLinear, @NonNull TextView ratingRemark,
      @NonNull TextView receivedAmount, @NonNull TextView receivedAmountExcludingVat,
      @NonNull ScrollView scrollView, @NonNull TextView textView2,
      @NonNull TextView userAccountName, @NonNull TextView userAccountNumber,
      @NonNull TextView var1, @NonNull TextView var2, @NonNull TextView var3,
      @NonNull TextView viewInvoice, @NonNull Button viewPaymentInfo,
      @NonNull TextView voucherNumb) {
    // Plain stores in parameter order; a null argument would be kept as is, which is why all
    // checking lives in bind.
    this.rootView = rootView;
    this.bankLinear = bankLinear;
    this.bankName = bankName;
    this.blockAppLayout = blockAppLayout;
    this.changeBank = changeBank;
    this.fawryDesc = fawryDesc;
    this.fawryReference = fawryReference;
    this.footer = footer;
    this.header = header;
    this.knetPaymentId = knetPaymentId;
    this.knetReference = knetReference;
    this.layout = layout;
    this.orderCreateDate = orderCreateDate;
    this.orderCurrentStatus = orderCurrentStatus;
    this.orderFees = orderFees;
    this.orderFinalTotal = orderFinalTotal;
    this.orderGuestEmail = orderGuestEmail;
    this.orderNote = orderNote;
    this.orderNumber = orderNumber;
    this.orderPaymentMethod = orderPaymentMethod;
    this.orderRewardPoints = orderRewardPoints;
    this.orderTotal = orderTotal;
    this.orderVat = orderVat;
    this.phone = phone;
    this.productsExpandableListView = productsExpandableListView;
    this.ratingBar = ratingBar;
    this.ratingDate = ratingDate;
    this.ratingLinear = ratingLinear;
    this.ratingRemark = ratingRemark;
    this.receivedAmount = receivedAmount;
    this.receivedAmountExcludingVat = receivedAmountExcludingVat;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.userAccountName = userAccountName;
    this.userAccountNumber = userAccountNumber;
    this.var1 = var1;
    this.var2 = var2;
    this.var3 = var3;
    this.viewInvoice = viewInvoice;
    this.viewPaymentInfo = viewPaymentInfo;
    this.voucherNumb = voucherNumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityLcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Can return null when bind finds a required view missing, so callers must check the result.
   */
  @NonNull
  public static ActivityLcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters for the
    // root from the parent's type without attaching it yet.
    View root = inflater.inflate(R.layout.activity_lc_order_details, parent, false);
    // Attachment is done by hand so the same root reaches bind in both cases; with attachToParent
    // true and a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is passed straight through, including null.
    return bind(root);
  }

  /**
   * Checks all 40 required views under rootView in declaration order and stops at the first absent
   * one. On success the root is cast to RelativeLayout, so a root of any other class throws
   * ClassCastException. On failure it logs through AppCallbacks.logMissingView and returns null.
   */
  @NonNull
  public static ActivityLcOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block works like a goto: any break skips the constructor call and falls through
    // to the logging code, with id still set from the lookup that failed.
    missingId: {
      // Each step sets id before its lookup; moving a lookup without its assignment would make the
      // log name the wrong view.
      id = ViewIds.bank_linear;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment,
      // and a view with this id but another class would throw ClassCastException here.
      LinearLayout bankLinear = ViewBindings.findChildViewById(rootView, id);
      if (bankLinear == null) {
        break missingId;
      }

      id = ViewIds.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Includes are found first as plain Views, so this null check covers only the include's
      // root, not the views inside it.
      id = ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so it has already happened
      // even if a later view is missing and null is returned.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = ViewIds.change_bank;
      Button changeBank = ViewBindings.findChildViewById(rootView, id);
      if (changeBank == null) {
        break missingId;
      }

      id = ViewIds.fawryDesc;
      TextView fawryDesc = ViewBindings.findChildViewById(rootView, id);
      if (fawryDesc == null) {
        break missingId;
      }

      id = ViewIds.fawryReference;
      TextView fawryReference = ViewBindings.findChildViewById(rootView, id);
      if (fawryReference == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Bound right after the footer root is found, as with the other includes.
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound right after the header root is found.
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = ViewIds.knetPaymentId;
      TextView knetPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (knetPaymentId == null) {
        break missingId;
      }

      id = ViewIds.knetReference;
      TextView knetReference = ViewBindings.findChildViewById(rootView, id);
      if (knetReference == null) {
        break missingId;
      }

      id = ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.orderCreateDate;
      TextView orderCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateDate == null) {
        break missingId;
      }

      id = ViewIds.orderCurrentStatus;
      TextView orderCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderCurrentStatus == null) {
        break missingId;
      }

      id = ViewIds.order_fees;
      TextView orderFees = ViewBindings.findChildViewById(rootView, id);
      if (orderFees == null) {
        break missingId;
      }

      id = ViewIds.order_final_total;
      TextView orderFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderFinalTotal == null) {
        break missingId;
      }

      id = ViewIds.orderGuestEmail;
      TextView orderGuestEmail = ViewBindings.findChildViewById(rootView, id);
      if (orderGuestEmail == null) {
        break missingId;
      }

      id = ViewIds.orderNote;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = ViewIds.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = ViewIds.orderPaymentMethod;
      TextView orderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.orderRewardPoints;
      TextView orderRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (orderRewardPoints == null) {
        break missingId;
      }

      id = ViewIds.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = ViewIds.order_vat;
      TextView orderVat = ViewBindings.findChildViewById(rootView, id);
      if (orderVat == null) {
        break missingId;
      }

      id = ViewIds.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.products_expandableListView;
      // Declared as the custom list type, so a plain list view with this id would fail the
      // implicit cast.
      NestedExpandableListView productsExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (productsExpandableListView == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      SmileyRating ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.ratingDate;
      TextView ratingDate = ViewBindings.findChildViewById(rootView, id);
      if (ratingDate == null) {
        break missingId;
      }

      id = ViewIds.rating_linear;
      LinearLayout ratingLinear = ViewBindings.findChildViewById(rootView, id);
      if (ratingLinear == null) {
        break missingId;
      }

      id = ViewIds.ratingRemark;
      TextView ratingRemark = ViewBindings.findChildViewById(rootView, id);
      if (ratingRemark == null) {
        break missingId;
      }

      id = ViewIds.received_amount;
      TextView receivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount == null) {
        break missingId;
      }

      id = ViewIds.received_amount_excluding_vat;
      TextView receivedAmountExcludingVat = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmountExcludingVat == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.userAccountName;
      TextView userAccountName = ViewBindings.findChildViewById(rootView, id);
      if (userAccountName == null) {
        break missingId;
      }

      id = ViewIds.userAccountNumber;
      TextView userAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (userAccountNumber == null) {
        break missingId;
      }

      id = ViewIds.var1;
      TextView var1 = ViewBindings.findChildViewById(rootView, id);
      if (var1 == null) {
        break missingId;
      }

      id = ViewIds.var2;
      TextView var2 = ViewBindings.findChildViewById(rootView, id);
      if (var2 == null) {
        break missingId;
      }

      id = ViewIds.var3;
      TextView var3 = ViewBindings.findChildViewById(rootView, id);
      if (var3 == null) {
        break missingId;
      }

      id = ViewIds.view_invoice;
      TextView viewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoice == null) {
        break missingId;
      }

      id = ViewIds.view_payment_info;
      Button viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      id = ViewIds.voucherNumb;
      TextView voucherNumb = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumb == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order exactly: most are TextViews, so swapping two still compiles but wires each field to
      // the wrong view.
      return new ActivityLcOrderDetailsBinding((RelativeLayout) rootView, bankLinear, bankName,
          binding_blockAppLayout, changeBank, fawryDesc, fawryReference, binding_footer,
          binding_header, knetPaymentId, knetReference, layout, orderCreateDate, orderCurrentStatus,
          orderFees, orderFinalTotal, orderGuestEmail, orderNote, orderNumber, orderPaymentMethod,
          orderRewardPoints, orderTotal, orderVat, phone, productsExpandableListView, ratingBar,
          ratingDate, ratingLinear, ratingRemark, receivedAmount, receivedAmountExcludingVat,
          scrollView, textView2, userAccountName, userAccountNumber, var1, var2, var3, viewInvoice,
          viewPaymentInfo, voucherNumb);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so a
    // missing invoice view is logged as view_invoice rather than as a bare integer.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Null means the inflated layout lacks a required id; a partly filled binding is never
    // returned.
    return null;
  }
}
