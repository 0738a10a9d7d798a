/*
 * Binds the voucher screen's layout, activity_lc_vouchers, to typed fields so callers reach each
 * child through a field instead of repeated lookups. Callers either call inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already have. bind looks up twelve
 * required children by id in a fixed order and wraps the block-app and footer subtrees in their
 * own bindings. It builds the instance only when every lookup succeeds. Otherwise it reports the
 * first missing id through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Instances come only from bind, because the constructor is private, and every field is set once
 * in that constructor.
 */
public final class ActivityLcVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Holds the nested binding built from the block_app_layout view, not the view itself.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView discountBtn;

  /**
   * Holds the nested binding built from the footer view, not the view itself.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final TextView likecardBtn;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView luckyBtn;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind after all twelve lookups have returned non-null views.
   */
  private ActivityLcVouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextView discountBtn,
      @NonNull ViewLcFooterBinding footer, @NonNull TextView likecardBtn,
      @NonNull LinearLayout linearLayout7, @NonNull RecyclerView listTabs,
      @NonNull RecyclerView logList, @NonNull TextView luckyBtn,
      @NonNull LottieAnimationView noDataView, @NonNull Button redeemBtn,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.discountBtn = discountBtn;
    this.footer = footer;
    this.likecardBtn = likecardBtn;
    this.linearLayout7 = linearLayout7;
    this.listTabs = listTabs;
    this.logList = logList;
    this.luckyBtn = luckyBtn;
    this.noDataView = noDataView;
    this.redeemBtn = redeemBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached; the caller attaches it later, for example through getRoot.
   */
  @NonNull
  public static ActivityLcVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than the parent, which is
    // the view bind must search and cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_lc_vouchers, parent, false);
    // Attaching is done here instead, so a true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcVouchersBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared reporting path; the
    // success path returns from inside the block.
    missingId: {
      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, from the subtree that was found;
      // what it needs from that subtree is decided by ViewSaBlockAppBinding.bind.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.discount_btn;
      TextView discountBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountBtn == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.likecard_btn;
      TextView likecardBtn = ViewBindings.findChildViewById(rootView, id);
      if (likecardBtn == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = R.ViewIds.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.ViewIds.lucky_btn;
      TextView luckyBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; a root of any other
      // type throws ClassCastException here, after all lookups have passed.
      return new ActivityLcVouchersBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          discountBtn, binding_footer, likecardBtn, linearLayout7, listTabs, logList, luckyBtn,
          noDataView, redeemBtn, textView2);
    }
    // Example: if back is found but block_app_layout is not, id still holds
    // R.ViewIds.block_app_layout, so getResourceName returns a name of the form
    // package:id/block_app_layout, and only that first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than an exception, so they must check the result before use.
    return null;
  }
}
