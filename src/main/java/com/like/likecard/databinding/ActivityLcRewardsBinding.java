/*
 * Binds the activity_lc_rewards layout to typed fields: inflate inflates it and passes the root to
 * bind, which resolves each required child by ID in a fixed order. Included layouts become nested
 * bindings, while frameLayout16 is not looked up at all and is simply the root cast to
 * ConstraintLayout. On the first failed lookup bind logs that view's resource name through
 * AppCallbacks and returns null instead of building the object.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcRewardsBinding implements ViewBinding {
  /**
   * Same object as frameLayout16, since bind assigns both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * Never checked for null, because it is the root passed to bind rather than a child found by ID.
   */
  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final RecyclerView listRedeemNow;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView textView2;

  private ActivityLcRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ConstraintLayout frameLayout16, @NonNull RecyclerView listRedeemNow,
      @NonNull RecyclerView listTabs, @NonNull SwipeRefreshLayout swipeRefreshHome,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.frameLayout16 = frameLayout16;
    this.listRedeemNow = listRedeemNow;
    this.listTabs = listTabs;
    this.swipeRefreshHome = swipeRefreshHome;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; when attachToParent is
    // true the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lc_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the ID of the first view that
    // was not found; later lookups are skipped.
    missingId: {
      id = ViewIds.back;
      // Searches the root's descendants, not the root itself; the inferred generic type casts the
      // result, so a view of another class with this ID throws ClassCastException.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // Delegates the included layout's inner widgets to its own binding class after confirming
      // its root exists.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      // The root layout itself is the frameLayout16 view
      ConstraintLayout frameLayout16 = (ConstraintLayout) rootView;

      id = ViewIds.list_redeem_now;
      RecyclerView listRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (listRedeemNow == null) {
        break missingId;
      }

      id = ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_home;
      // Found like any other child; the two RecyclerViews are looked up before it and textView2
      // after it.
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast twice here and above; both casts throw ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityLcRewardsBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          binding_footer, frameLayout16, listRedeemNow, listTabs, swipeRefreshHome, textView2);
    }
    // Converts the failing id into its package:type/entry resource name for the logged message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Returns null rather than throwing when a required view is missing.
    return null;
  }
}
