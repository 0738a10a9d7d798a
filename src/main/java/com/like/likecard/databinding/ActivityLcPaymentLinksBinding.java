/*
 * Binds the activity_lc_payment_links layout, whose root is a ConstraintLayout, to fourteen typed
 * fields. These include an amount input, a generate button, two RecyclerViews, a nested scroll
 * view and a recently_layout container. inflate creates the tree detached, optionally adds it to a
 * parent and hands the root to bind. bind finds each child by id in a fixed order and wraps the
 * included block_app_layout and footer in their own binding classes. A single missing child stops
 * binding, reports that id through AppCallbacks.logMissingView and yields null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Recently payment links and generate new payment link
 */
public final class ActivityLcPaymentLinksBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageButton back;

  /**
   * Nested binding of an included layout, built by ViewSaBlockAppBinding.bind; footer is stored
   * the same way.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final Button generate;

  @NonNull
  public final TextView howItWorks;

  /**
   * itemsList and listTabs are separate RecyclerViews found by the ids items_list and list_tabs;
   * each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final ConstraintLayout recentlyLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  private ActivityLcPaymentLinksBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull ViewLcFooterBinding footer, @NonNull Button generate,
      @NonNull TextView howItWorks, @NonNull RecyclerView itemsList,
      @NonNull RecyclerView listTabs, @NonNull NestedScrollView nestedScrollView,
      @NonNull LottieAnimationView noDataView, @NonNull ConstraintLayout recentlyLayout,
      @NonNull TextView textView10, @NonNull TextView textView2, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.generate = generate;
    this.howItWorks = howItWorks;
    this.itemsList = itemsList;
    this.listTabs = listTabs;
    this.nestedScrollView = nestedScrollView;
    this.noDataView = noDataView;
    this.recentlyLayout = recentlyLayout;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcPaymentLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPaymentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind needs. The parent
    // only supplies layout parameters, and a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_lc_payment_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPaymentLinksBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched before each lookup, so the shared code after the block can
    // name the one that failed. For example, if items_list is absent, amount through how_it_works
    // are already found, the break leaves id at R.ViewIds.items_list, and later ids such as
    // textView21 are never searched.
    missingId: {
      id = R.ViewIds.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      // Included layouts are first found as plain Views, then wrapped only after the null check.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding blockAppLayoutBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding footerBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.generate;
      Button generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.ViewIds.how_it_works;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.ViewIds.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.recently_layout;
      // recentlyLayout is a nested ConstraintLayout child, looked up and checked like the other
      // required views.
      ConstraintLayout recentlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.ViewIds.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the private
      // constructor's parameter order, since several share the TextView and RecyclerView types.
      return new ActivityLcPaymentLinksBinding((ConstraintLayout) rootView, amount, back,
          blockAppLayoutBinding, footerBinding, generate, howItWorks, itemsList, listTabs,
          nestedScrollView, noDataView, recentlyLayout, textView10, textView2, textView21);
    }
    // Only breaks land here. The missing id's resource name forms the message, and the caller
    // receives null and must check for it.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
